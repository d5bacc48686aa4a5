package unnamed

/** The component the registry makes again, through its no-argument constructor, after a recreation. */
class Recreated
