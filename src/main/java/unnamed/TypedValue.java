/*
 * Immutable holder of a type, a non-null value and its info.
 */
package unnamed;

import java.util.Objects;

public final class TypedValue {
    public final ValueInfo info;
    public final ValueType type;
    public final Object value;

    public TypedValue(ValueType type, Object obj, ValueInfo info) {
        // A null value throws before any field is assigned.
        Objects.requireNonNull(obj);
        this.type = type;
        this.value = obj;
        this.info = info;
    }
}
