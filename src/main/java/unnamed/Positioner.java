package unnamed;

/**
 * Places a popup (Compose's PopupLayout): keeps the provider that works out its position and, on
 * refresh, the offset it gives. Nothing is worked out until the anchor and the content are measured.
 */
public final class Positioner implements PopupLayout {
    public PositionProvider positionProvider;
    /** The anchor's bounds in the window, null until it is laid out. */
    public IntBounds anchorBounds;
    /** The window's size, packed. */
    public long windowSize;
    /** The popup content's size, packed; null until it is measured. */
    public Long contentSize;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /** The offset of the popup in the window, packed. */
    public long position;

    public Positioner(PositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    public void setPositionProvider(PositionProvider provider) {
        this.positionProvider = provider;
    }

    public void refreshPosition() {
        if (anchorBounds == null || contentSize == null) {
            return;
        }
        position = positionProvider.calculateCombinedOffset(anchorBounds, windowSize, layoutDirection, contentSize);
    }

    /** True once the anchor is laid out and the content measured. */
    @Override
    public boolean getCanCalculatePosition() {
        return anchorBounds != null && contentSize != null;
    }

    @Override
    public void setPopupContentSize(long size) {
        contentSize = size;
        refreshPosition();
    }
}
