package unnamed;

/** The measure and layout state of a layout node (Compose's LayoutNodeLayoutDelegate): Idle when settled. */
public final class LayoutDelegate {
    public LayoutState layoutState = LayoutState.Idle;
}
