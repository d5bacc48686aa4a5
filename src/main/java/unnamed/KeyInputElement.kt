package unnamed

/** Modifier.onKeyEvent / onPreviewKeyEvent: the element holding the handler of each pass (null: none). */
class KeyInputElement(@JvmField val onKeyEvent: Binder?, @JvmField val onPreviewKeyEvent: Binder?) : Modifier
