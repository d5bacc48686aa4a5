/*
 * Wraps a single ValueSource in a final field so it can be passed around.
 */
package unnamed;

public final class ValueSourceHolder {
    public final ValueSource value;

    public ValueSourceHolder(ValueSource value) {
        this.value = value;
    }
}
