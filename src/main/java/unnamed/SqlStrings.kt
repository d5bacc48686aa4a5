package unnamed

/** Room's StringUtil. */
object SqlStrings {
    /** Appends [count] comma-separated placeholders, for an IN list. */
    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) {
        for (i in 0 until count) {
            builder.append(if (i == 0) "?" else ",?")
        }
    }
}
