package unnamed

import android.os.Trace
import java.util.regex.Matcher

/** Tracing sections and regex searches. */
object CoreUtils {
    @JvmStatic
    fun isTracing(): Boolean = Trace.isEnabled()

    @JvmStatic
    fun beginSection(name: String) = Trace.beginSection(name)

    @JvmStatic
    fun endSection() = Trace.endSection()

    /** The next match of matcher in text from start on (Kotlin's Regex.find), or null. */
    @JvmStatic
    fun findFrom(matcher: Matcher, start: Int, text: CharSequence): StateHolder2? =
        if (matcher.find(start)) StateHolder2(matcher, text) else null
}
