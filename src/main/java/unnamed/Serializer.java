package unnamed;

/**
 * A serializer of one type (kotlinx.serialization's KSerializer), as a type's serializer() gives it;
 * the generated serializers (GeneratedSerializer) are ones.
 */
public interface Serializer {
}
