package unnamed

/** The kind of size target of the export form: none, a preset, or a custom size (STANDARD). */
enum class EntryKind { NONE, PRESET, STANDARD }
