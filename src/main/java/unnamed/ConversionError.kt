package unnamed

/** Rendering or writing the export threw error. */
class ConversionError(@JvmField val error: Throwable) : FailureReason
