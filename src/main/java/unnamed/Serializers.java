package unnamed;

/** The element serializer of LazySingletonFactory's mode 2. */
public final class Serializers {
    public static final Serializers INSTANCE = new Serializers();
}
