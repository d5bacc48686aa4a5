package unnamed;

/** Decodes the image at an index (of its source). */
public interface ImageCodec {
    Object decode(int index);
}
