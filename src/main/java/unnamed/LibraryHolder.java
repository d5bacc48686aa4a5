package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

/** A collection serializer over the given element serializer (kind 0 a list, 2 a set). */
public final class LibraryHolder implements SerializerType {
    public final Object elementSerializer;
    public final byte kind;
    private final TypeInfo descriptor;

    public LibraryHolder(Object elementSerializer, byte kind) {
        this.elementSerializer = elementSerializer;
        this.kind = kind;
        this.descriptor = new DescriptorBuilder(kind == 0 ? "kotlin.collections.ArrayList" : "kotlin.collections.LinkedHashSet");
    }

    @Override
    public TypeInfo getDescriptor() {
        return descriptor;
    }

    /** Writes each element as an element of the collection. */
    @Override
    public void serialize(Encoder encoder, Object value) {
        SerializerType element = elementSerializer instanceof SerializerType ? (SerializerType) elementSerializer : null;
        int index = 0;
        for (Object item : (Collection) value) {
            encoder.encodeSerializableElement(descriptor, index++, element, item);
        }
    }

    /** Reads elements until the decoder gives -1. */
    @Override
    public Object deserialize(Decoder decoder) {
        Collection result = kind == 0 ? new ArrayList() : new LinkedHashSet();
        while (decoder.decodeElementIndex(descriptor) != -1) {
            result.add(decoder.decodeSerializableElement());
        }
        return result;
    }
}
