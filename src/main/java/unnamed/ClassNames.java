package unnamed;

/** A class's names (kotlin.jvm.internal.ClassReference): of gives it for a Java class. */
public final class ClassNames {
    public final Class<?> type;

    private ClassNames(Class<?> type) {
        this.type = type;
    }

    public static ClassNames of(Class<?> type) {
        return new ClassNames(type);
    }

    /** The simple name, or null for an anonymous class. */
    public String getSimpleName() {
        return type.isAnonymousClass() ? null : type.getSimpleName();
    }
}
