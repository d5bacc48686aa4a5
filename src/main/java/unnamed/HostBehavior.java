package unnamed;

/** Where a hosted window goes (Compose's PopupPositionProvider): its offset from its anchor's bounds, the window's and its own size. */
public interface HostBehavior {
    long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long contentSize);
}
