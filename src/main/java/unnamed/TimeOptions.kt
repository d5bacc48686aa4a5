package unnamed

/** The size-target choices of the export form under the names the settings step uses. */
@JvmField val NoTime: Setting = StartStep.instance

@JvmField val CurrentTime: Setting = EndStep.instance

/** A preset's size in bytes (FixedTime is Preset). */
val Preset.millis: Long get() = size
