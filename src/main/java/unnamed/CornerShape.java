package unnamed;

/** A rectangle with rounded corners (RoundedCornerShape), corners named for the layout direction. */
public final class CornerShape implements SheetShape {
    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;

    public CornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
