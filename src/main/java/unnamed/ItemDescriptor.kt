package unnamed

/** Where an item to be added as a page comes from (a shared image, a captured photo). */
interface ItemDescriptor
