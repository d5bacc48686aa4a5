package unnamed;

/** The descriptors of the built-in serializers. */
public final class BuiltinDescriptors {
    public static final TypeInfo STRING = StringSerializer.INSTANCE.getDescriptor();

    private BuiltinDescriptors() {
    }
}
