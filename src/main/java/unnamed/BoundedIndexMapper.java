/*
 * Holds a fixed min and max, and both clamp methods return the index unchanged. A value in
 * 0..maxValue is passed to Indices.checkBackward, and one in 0..minValue to Indices.checkForward.
 */
package unnamed;

public final class BoundedIndexMapper implements IndexMapper {

    public final int minValue;
    public final int maxValue;

    public BoundedIndexMapper(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }



    @Override
    public int clampBackward(int n) {
        if (n >= 0 && n <= maxValue) {
            Indices.checkBackward(n, minValue, n);
        }
        return n;
    }
    @Override
    public int clampForward(int n) {
        if (n >= 0 && n <= minValue) {
            Indices.checkForward(n, maxValue, n);
        }
        return n;
    }
}
