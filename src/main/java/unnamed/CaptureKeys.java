package unnamed;

/** Shared keys and empty values of several library pieces (merged statics). */
public final class CaptureKeys {
    /** No child serializers. */
    public static final SerializerType[] EMPTY = new SerializerType[0];

    private CaptureKeys() {
    }
}
