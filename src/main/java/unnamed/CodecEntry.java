package unnamed;

/** A codec found for a use, with the info that tells its type. */
public final class CodecEntry {
    public final Info info;
    public final Object codec;

    public CodecEntry(Class type, Object codec) {
        this.info = new Info(type);
        this.codec = codec;
    }

    /** What is known of a codec: the class it is. */
    public static final class Info {
        public final Class type;

        public Info(Class type) {
            this.type = type;
        }
    }
}
