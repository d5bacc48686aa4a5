package unnamed;

/** Maps offsets of a text field's text to offsets of the text as shown, and back. */
public interface IndexMapper {
    int clampForward(int offset);

    int clampBackward(int offset);
}
