package unnamed

import java.nio.charset.Charset

/** The charset text is encoded in (okio's UTF_8). */
object TextCharsets {
    @JvmField
    val defaultCharset: Charset = Charsets.UTF_8
}
