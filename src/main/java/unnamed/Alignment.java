package unnamed;

/** Where content of a size sits in a space (both packed width and height): its packed x, y offset. */
public interface Alignment {
    long align(long size, long space, LayoutDirection layoutDirection);

    /** align under the name some callers use. */
    default long apply(long size, long space, LayoutDirection layoutDirection) {
        return align(size, space, layoutDirection);
    }
}
