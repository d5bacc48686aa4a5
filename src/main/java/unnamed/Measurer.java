/*
 * Computes an int measure from container width, height and layout direction.
 */
package unnamed;

public interface Measurer {
    int measure(int containerWidth, int containerHeight, LayoutDirection direction);
}
