package unnamed

import android.text.Spannable

/** Text that carries emoji spans; everything else goes to the wrapped text. */
class EmojiSpannable(@JvmField val text: Spannable) : Spannable by text {
    override fun toString(): String = text.toString()
}
