package unnamed

/**
 * The preview's offset and the value shown over it: AnimationSuspendLambda snaps the offset out,
 * springs it back to zero and then clears the current value.
 */
class PreviewJob() {
    /** A preview host's job: made from its config, whether it is enabled, its ratio, the callback for what it reports and its action. */
    @JvmField var config: CameraConfig? = null
    @JvmField var enabled = false
    @JvmField var ratio = 0f
    @JvmField var callback: Binder? = null
    @JvmField var action: FrameSource2? = null

    constructor(config: CameraConfig?, enabled: Boolean, ratio: Float, callback: Binder?, action: FrameSource2?) : this() {
        this.config = config
        this.enabled = enabled
        this.ratio = ratio
        this.callback = callback
        this.action = action
    }

    @JvmField val offset = AnimatedValue(PackedOffset(0L), null, null, 0)
    @JvmField val current: MutableState<Any?> = MutableValue(null) as MutableState<Any?>
}
