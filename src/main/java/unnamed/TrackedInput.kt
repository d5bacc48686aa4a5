package unnamed

/** An input that a flag state follows: a float source and the state read together with it. */
class TrackedInput(@JvmField val source: FloatState, @JvmField val state: ReadableState)
