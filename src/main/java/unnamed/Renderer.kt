package unnamed

/** A document's export to show as a result: its last export and the URI it was saved to, if any. */
class Renderer(@JvmField val document: DocumentInfo?, @JvmField val uri: String?)
