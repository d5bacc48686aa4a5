package unnamed

/** A controller's animated value (a), which fk2.h moves. */
class AnimatedFloat(@JvmField var a: Float)
