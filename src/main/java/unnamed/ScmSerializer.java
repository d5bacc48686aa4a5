/*
 * Converts Scm to and from an encoder or decoder through a descriptor of three named elements,
 * each a nullable string. Writing sends all three in index order. Reading takes elements in
 * whatever order the decoder yields them, then requires that all three were seen.
 */
package unnamed;

/** Serializer of Scm: connection, developerConnection and url, each nullable, in that order. */
public final class ScmSerializer implements GeneratedSerializer {
    public static final ScmSerializer INSTANCE = new ScmSerializer();
    private static final DescriptorBuilder descriptor = new DescriptorBuilder("com.mikepenz.aboutlibraries.entity.Scm", INSTANCE, 3);

    static {
        descriptor.addElement("connection", false);
        descriptor.addElement("developerConnection", false);
        descriptor.addElement("url", false);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Scm scm = (Scm) value;
        encoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, scm.connection);
        encoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, scm.developerConnection);
        encoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, scm.url);
    }

    @Override
    public SerializerType[] childSerializers() {
        SerializerType string = Checks.nullable(StringSerializer.INSTANCE);
        return new SerializerType[]{string, string, string};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String[] values = new String[3];
        int seen = 0;
        // Loops until the decoder returns -1. An index outside 0..2 fails as an unknown field, and
        // a repeated index overwrites the earlier value.
        for (int index = decoder.decodeElementIndex(descriptor); index != -1; index = decoder.decodeElementIndex(descriptor)) {
            if (index < 0 || index > 2) {
                throw new UnknownFieldException(index);
            }
            values[index] = (String) decoder.decodeNullableSerializableElement(descriptor, StringSerializer.INSTANCE);
            // Each index read sets its bit, so reading all three gives 1|2|4 = 7. A field given as
            // null still counts as present.
            seen |= 1 << index;
        }
        if (seen != 7) {
            throw new IllegalArgumentException("Fields [connection, developerConnection, url] are required for type Scm, but some were missing");
        }
        return new Scm(values[0], values[1], values[2]);
    }

    @Override
    public TypeInfo getDescriptor() {
        return descriptor;
    }
}
