package unnamed

/** Coil's request service: works out the options an image request decodes with (MultiRoleHolder kind 4). */
interface ServiceRole
