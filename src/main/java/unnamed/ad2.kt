package unnamed

/** Holds an animatable (e) that MultiCaseSuspendLambda body 16 animates back to 0. */
class ad2(@JvmField val e: AnimatableFloat)
