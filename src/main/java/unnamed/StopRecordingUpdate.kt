package unnamed

/** An update function (kind 18: recording stops, whatever the value was). */
class StopRecordingUpdate(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = false
}
