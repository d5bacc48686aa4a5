package unnamed;

/**
 * kotlinx.serialization's builder of a primitive array: grows while elements are decoded, then
 * gives the array trimmed to its count.
 */
public abstract class PrimitiveArrayBuilder {
    public abstract Object build();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int getCount();
}
