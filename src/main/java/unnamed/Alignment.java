package unnamed;

/**
 * Where content of a size sits in a space (both packed width and height): its packed x, y offset,
 * the first commit's LongTriFunction (align) under the name its callers hold it by.
 */
public interface Alignment extends LongTriFunction {
    /** align under the name some callers use. */
    default long apply(long size, long space, LayoutDirection layoutDirection) {
        return align(size, space, layoutDirection);
    }
}
