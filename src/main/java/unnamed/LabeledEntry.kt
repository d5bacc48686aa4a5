package unnamed

/** An entry with its label and its source (a SourceHolder). */
class LabeledEntry(@JvmField val label: EntryLabel, @JvmField val source: Any?)
