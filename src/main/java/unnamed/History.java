package unnamed;

/**
 * Keeps recent samples: up to size of them, between minValue and maxValue.
 */
public final class History {
    public final int size;
    public final int minValue;
    public final int maxValue;

    public History(int size, int minValue, int maxValue) {
        this.size = size;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
