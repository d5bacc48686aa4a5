package unnamed

/** A value handed to a suspend block as it is. */
interface Payload
