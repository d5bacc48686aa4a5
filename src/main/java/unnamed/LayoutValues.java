package unnamed;

/** Paddings of the material dialog's parts: STANDARD is the title's (16 dp below it). */
public final class LayoutValues {
    public static final TabSize STANDARD = new PaddingValuesImpl(0f, 0f, 0f, 16f);

    private LayoutValues() {
    }
}
