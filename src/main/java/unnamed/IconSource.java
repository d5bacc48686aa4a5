package unnamed;

/** A pointer icon, by android.view.PointerIcon type (TYPE_HAND, TYPE_TEXT...). */
public final class IconSource {
    public final int type;

    public IconSource(int type) {
        this.type = type;
    }

    public android.view.PointerIcon toPointerIcon(android.content.Context context) {
        return android.view.PointerIcon.getSystemIcon(context, type);
    }

    /** Filled.MoreVert, the "More options" button's icon (Icons.moreIcon). */
    public static VectorIcon get() {
        return Icons.moreIcon.get();
    }
}
