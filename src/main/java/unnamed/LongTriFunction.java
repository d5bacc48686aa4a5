/*
 * Computes one long from a size, an available space and a layout direction; each implementation
 * supplies its own rule.
 */
package unnamed;

public interface LongTriFunction {
    long align(long size, long space, LayoutDirection layoutDirection);
}
