package unnamed;

/** Shared constants that the first commit reads off one merged holder: alignments. */
public final class Keys {
    /** The alignment a container centres its content by when it is given none. */
    public static final Alignment defaultAlignment = StateFactory.alignCenter;

    public static final BoxAlignment topStart = StateFactory.alignTopStart;

    /** The licences list's shape when the caller gives none. */
    public static final TabShape defaultShape = new TabShape();

    private Keys() {
    }
}
