package unnamed;

/** Paddings of a licence row: around the row's content and inside its chips. */
public final class TabPaddings {
    public final TabSize contentPadding;
    public final TabSize chipPadding;

    public TabPaddings(TabSize contentPadding, TabSize chipPadding) {
        this.contentPadding = contentPadding;
        this.chipPadding = chipPadding;
    }
}
