package unnamed

import android.content.ClipData

/** toClipEntry under its shrunk name: a text as a clipboard entry. */
object ClipEntryFactory {
    @JvmStatic
    fun P(text: AnnotatedString): ClipContent = ClipContent(ClipData.newPlainText("plain text", text.text))
}
