package unnamed;

/** protobuf's ExtensionRegistryFactory: the full runtime's registry class, null when only lite is present. */
public final class RegistryFactory {
    public static final Class factoryClass = find();

    private static Class find() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
