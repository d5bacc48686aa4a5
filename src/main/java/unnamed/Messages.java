package unnamed;

import kotlin.reflect.KClass;

/**
 * Errors of polymorphic serialization.
 */
public final class Messages {
    private Messages() {
    }

    /** A value's class, or a class name read, has no serializer registered under the base class. */
    public static void reportUnsupported(KClass baseClass, String subClassName) {
        String scope = "in the polymorphic scope of '" + baseClass.getSimpleName() + "'";
        throw new IllegalArgumentException(subClassName == null
                ? "Class discriminator was missing and no default serializers were registered " + scope + "."
                : "Serializer for subclass '" + subClassName + "' is not found " + scope + ".\n"
                        + "Check if class with serial name '" + subClassName + "' exists and serializer is registered in a corresponding SerializersModule.\n"
                        + "To be registered automatically, class '" + subClassName + "' has to be '@Serializable', and the base class '"
                        + baseClass.getSimpleName() + "' has to be sealed and '@Serializable'.");
    }
}
