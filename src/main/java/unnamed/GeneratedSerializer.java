package unnamed;

/** A serializer the plugin generates for a class: it also gives the serializers of the class's fields. */
public interface GeneratedSerializer extends SerializerType {
    SerializerType[] childSerializers();
}
