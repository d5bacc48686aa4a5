/*
 * Serializes short arrays through ArraySerializerBase. Decoding appends each decoded short to a
 * growable ShortArrayBuilder, and encoding writes the elements one at a time through the encoder.
 */
package unnamed;

public final class ShortArraySerializer extends ArraySerializerBase {
    public static final ShortArraySerializer INSTANCE;

    static {
        INSTANCE = new ShortArraySerializer(ShortElementSerializer.INSTANCE);
    }

    public ShortArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override  // unnamed.ArraySerializerBase
    public final int getBuilderSize(Object arg1) {
        return ((short[])arg1).length;
    }

    @Override  // unnamed.ArraySerializerBase
    public final void writeElement(ValueDecoder decoder, int index, Object builder) {
        ShortArrayBuilder shortBuilder = (ShortArrayBuilder)builder;
        shortBuilder.getClass();
        // index is not used; values are appended at position, so decode order sets their place.
        short shortValue = (Short)decoder.decodeShort();
        // Capacity is ensured before the write so that position stays inside buffer.
        ArrayBuilders.ensureCapacity(shortBuilder);
        shortBuilder.buffer[shortBuilder.position++] = shortValue;
    }

    @Override  // unnamed.ArraySerializerBase
    public final Object toBuilder(Object arg1) {
        ((short[])arg1).getClass();
        ShortArrayBuilder v0 = new ShortArrayBuilder();
        // The builder adopts the given array as its buffer, with position at its end, so later
        // appends follow the existing elements.
        v0.buffer = ((short[])arg1);
        v0.position = ((short[])arg1).length;
        v0.ensureCapacity(10);
        return v0;
    }

    @Override  // unnamed.ArraySerializerBase
    public final Object empty() {
        return new short[0];
    }

    @Override  // unnamed.ArraySerializerBase
    public final void writePacked(ValueEncoder encoder, Object value, int size) {
        short[] content = (short[])value;
        content.getClass();
        int v0;
        // Writes only the first size elements, each after a beginElement call with its index; size
        // 2 over [5, 7, 9] writes 5 and 7.
        for(v0 = 0; v0 < size; ++v0) {
            short element = content[v0];
            encoder.beginElement(this.descriptor, v0);
            encoder.encodeShort(element);
        }
    }
}
