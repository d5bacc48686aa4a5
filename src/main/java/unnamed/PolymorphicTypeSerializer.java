package unnamed;

/** kotlinx.serialization's PolymorphicSerializer: its descriptor is a type name and a value of the base class. */
public final class PolymorphicTypeSerializer extends TabModel {
    public final Class<?> baseClass;

    public PolymorphicTypeSerializer(Class<?> baseClass) {
        super(baseClass);
        this.baseClass = baseClass;
    }
}
