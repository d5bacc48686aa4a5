package unnamed

/** A state's value as a snapshot sees it (Compose's StateRecord): the snapshot it was made in, and the value. */
class ValueRecord(@JvmField val snapshot: Any?) {
    @JvmField var value: Any? = null
}
