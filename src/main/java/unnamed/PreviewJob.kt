package unnamed

/**
 * The preview's offset and the value shown over it: AnimationSuspendLambda snaps the offset out,
 * springs it back to zero and then clears the current value.
 */
class PreviewJob {
    @JvmField val offset = AnimatedValue(PackedOffset(0L), null, null, 0)
    @JvmField val current: MutableState<Any?> = MutableValue(null) as MutableState<Any?>
}
