package unnamed

/** A scrollable's fling behaviour (Compose's DefaultFlingBehavior): the decay its flings run along. */
class AnimationSource(@JvmField val spec: DecaySpec)
