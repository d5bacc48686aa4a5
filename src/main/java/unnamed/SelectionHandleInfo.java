package unnamed;

/** Where a selection handle is: which handle, its position (x and y packed), its placement against the anchor and whether it is visible. */
public final class SelectionHandleInfo {
    public final Cursor handle;
    public final long position;
    public final Placement placement;
    public final boolean visible;

    public SelectionHandleInfo(Cursor handle, long position, Placement placement, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.placement = placement;
        this.visible = visible;
    }
}
