package unnamed;

/**
 * The node of a hover-icon modifier: while a hovering pointer of the kinds it reacts to is in its
 * bounds (grown by expansion), its icon is the one to show.
 */
public abstract class HoverIconNode extends BaseController {
    public IconSource icon;
    public BoundsExpansion expansion;
    /** Whether a hovering pointer it reacts to is in its bounds. */
    public boolean cursorInBounds;

    protected HoverIconNode(IconSource icon, BoundsExpansion expansion) {
        this.icon = icon;
        this.expansion = expansion;
    }

    /** Whether pointers of this type (Compose's pointer types: 3 stylus, 4 eraser) show its icon. */
    public abstract boolean isStylusHoverType(int type);

    /** The key under which nodes of its kind find each other in the tree. */
    public abstract Object getIconKey();

    /** A hovering pointer of the given type entered (or left) its bounds. */
    public void onHover(int type, boolean entered) {
        if (isStylusHoverType(type)) {
            cursorInBounds = entered;
        }
    }

    /** The icon to show now: its own while hovered, else none. */
    public IconSource currentIcon() {
        return cursorInBounds ? icon : null;
    }
}
