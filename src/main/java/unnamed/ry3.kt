package unnamed

/** String helpers under their shrunk names: e0 is trim (leading and trailing whitespace removed). */
object ry3 {
    @JvmStatic
    fun e0(text: CharSequence): CharSequence = text.trim()
}
