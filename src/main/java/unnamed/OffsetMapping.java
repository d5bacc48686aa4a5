package unnamed;

/**
 * How offsets in a text field's text map to offsets in the text it shows (a visual transformation
 * such as a mask): mapOffset goes from the text to the shown text, toOriginal back.
 */
public interface OffsetMapping {
    /** The mapping of a text shown as it is. */
    OffsetMapping IDENTITY = new OffsetMapping() {
        @Override
        public int mapOffset(int offset) {
            return offset;
        }

        @Override
        public int toOriginal(int offset) {
            return offset;
        }
    };

    int mapOffset(int offset);

    int toOriginal(int offset);

    /** An offset in the shown text taken back to the text (toOriginal). */
    default int transform(int offset) {
        return toOriginal(offset);
    }

    /** mapOffset under the name text layout callers use. */
    default int originalToTransformed(int offset) {
        return mapOffset(offset);
    }
}
