package unnamed

/** Builds a StyledText by appending pieces; each piece's ranges move by the length before it. */
class StyledTextBuilder(start: StyledText) {
    private val text = StringBuilder()
    private val ranges = ArrayList<StyledRange>()

    init {
        append(start)
    }

    fun append(piece: StyledText) {
        val offset = text.length
        text.append(piece.text)
        piece.spanStyles?.forEach { ranges.add(StyledRange(it.start + offset, it.end + offset, it.item)) }
    }

    fun build(): StyledText = StyledText(if (ranges.isEmpty()) null else ArrayList(ranges), text.toString())
}
