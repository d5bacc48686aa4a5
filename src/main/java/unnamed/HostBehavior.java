package unnamed;

/** Where a hosted window goes (Compose's PopupPositionProvider, PositionProvider here): its offset from its anchor's bounds, the window's and its own size. */
public interface HostBehavior extends PositionProvider {
}
