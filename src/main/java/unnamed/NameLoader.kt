package unnamed

/** A camera log line's list of names (the cameras'), as the message gives them. */
object NameLoader {
    @JvmStatic
    fun load(names: List<String>): String = names.joinToString(prefix = "[", postfix = "]")
}
