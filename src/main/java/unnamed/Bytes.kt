package unnamed

/** An immutable run of bytes (okio's ByteString), with the text it was encoded from when known (utf8Text). */
class Bytes(@JvmField val data: ByteArray) {
    @JvmField var utf8Text: String? = null
}
