package unnamed

/** Holds the connection it opened, until it lets go of it. */
class ConnectionOwner(@JvmField var connection: Connection?)
