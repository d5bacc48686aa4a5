package unnamed;

/**
 * Something that paints an image into a space (Compose's Painter): a bitmap, a drawable, or an image still to load.
 * The same name is what a selection handle's properties are set on (a PropertyBuilder).
 */
public interface Pointer {
    /** Sets a property: a Pointer that properties are set on is a PropertyBuilder. */
    default void set(PropertyKey key, Object value) {
        ((PropertyBuilder) this).put(key, value);
    }

    /** Sets the property of that name. */
    default void set(String name, Object value) {
        set(new PropertyKey(name), value);
    }
}
