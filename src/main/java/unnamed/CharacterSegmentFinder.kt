package unnamed

import java.text.BreakIterator

/** Finds the grapheme (character) boundaries of a text with a BreakIterator; one is kept process-wide (instance). */
class CharacterSegmentFinder(@JvmField val kind: Byte) {
    @JvmField var breakIterator: BreakIterator? = null

    companion object {
        @JvmField var instance: CharacterSegmentFinder? = null
    }
}
