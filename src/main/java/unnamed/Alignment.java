package unnamed;

/** Where content of a size sits in a space (both packed width and height): its packed x, y offset. */
public interface Alignment {
    long align(long size, long space, LayoutDirection layoutDirection);
}
