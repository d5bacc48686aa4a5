/*
 * Serializable singleton with no state. Every instance equals every other, hashCode is a fixed
 * constant, toString is the class name, and serializer returns a serializer built lazily from a
 * SerializerFactory.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerialType
public final class PrivacyDestination {
    public static final PrivacyDestination INSTANCE = new PrivacyDestination();
    public static final Lazy serializerLazy;

    static {
        SerializerFactory factory = new SerializerFactory((byte) 7);
        // In PUBLICATION mode several threads may run the factory at the same time, but all of
        // them receive the first value stored.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyDestination)) {
            return false;
        }
        // Any PrivacyDestination equals any other, which matches the constant hash.
        return true;
    }

    @Override
    public final int hashCode() {
        return 121442838;
    }

    public final Serializer serializer() {
        return (Serializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "PrivacyDestination";
    }
}
