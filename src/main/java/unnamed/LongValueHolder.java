/*
 * An interaction event that carries a single immutable long value.
 */
package unnamed;

public final class LongValueHolder implements InteractionEvent {

    public final long value;

    public LongValueHolder(long value) {
        this.value = value;
    }
}
