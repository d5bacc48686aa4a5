package unnamed

/** Whether list items are shown as their own rows or inline with the text. */
enum class ContentMode { Block, Inline }
