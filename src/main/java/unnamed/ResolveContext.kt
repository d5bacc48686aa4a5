package unnamed

/** The context a Resolver's lookup runs in; the delegate that gets it knows its concrete type. */
interface ResolveContext
