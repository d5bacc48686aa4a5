package unnamed

/** A text to show: a string resource (StringResource) or the pages-added plural (PluralResource). */
sealed interface TextResource
