package unnamed

/** What a fling scrolls through (Compose's ScrollScope, DragScope here): scrollBy gives back the pixels it consumed. */
interface ScrollScope : DragScope
