package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class as serializable (kotlinx.serialization's @Serializable): its serializer() gives its Serializer. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerialType {
}
