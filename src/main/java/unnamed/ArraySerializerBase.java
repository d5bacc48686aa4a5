package unnamed;

/**
 * The serializer of a primitive array: it is written element by element and read into a builder
 * that grows as elements arrive.
 */
public abstract class ArraySerializerBase {
    public final ElementSerializer elementSerializer;
    public final TypeInfo descriptor;

    public ArraySerializerBase(ElementSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
        this.descriptor = new DescriptorBuilder(elementSerializer.getSerialName() + "Array");
    }

    public abstract int getBuilderSize(Object value);

    public abstract void writeElement(ValueDecoder decoder, int index, Object builder);

    public abstract Object toBuilder(Object value);

    public abstract Object empty();

    public abstract void writePacked(ValueEncoder encoder, Object value, int size);
}
