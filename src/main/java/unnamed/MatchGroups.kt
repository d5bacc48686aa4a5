package unnamed

import java.util.regex.Matcher

/** The groups of a regex match (Kotlin's MatchGroupCollection): group i's text and range, null when it took no part. */
class MatchGroups(@JvmField val match: StateHolder2) : AbstractList<kotlin.text.MatchGroup?>() {
    private val matcher: Matcher get() = match.primary as Matcher

    override val size: Int get() = matcher.groupCount() + 1

    override fun get(index: Int): kotlin.text.MatchGroup? {
        val start = matcher.start(index)
        return if (start < 0) null else kotlin.text.MatchGroup(matcher.group(index), IntRange(start, matcher.end(index) - 1))
    }
}
