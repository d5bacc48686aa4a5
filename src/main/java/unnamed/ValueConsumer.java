/*
 * Single-method callback that accepts one value and returns nothing.
 */
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
