package unnamed;

/** Something that paints an image into a space (Compose's Painter): a bitmap, a drawable, or an image still to load. */
public interface Pointer {
}
