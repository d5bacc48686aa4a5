package unnamed

/** The spec an animation falls back to: the default spring (no bounce, stiffness 400). */
@JvmField val DefaultMotion: MotionSpec = AnimationSpecTokens.springSpec
