package unnamed;

/** A button's defaults under their shrunk names (material3's ButtonDefaults): its content padding and its colours. */
public final class ButtonDefaults {
    private ButtonDefaults() {
    }

    /** ContentPadding: 24 dp at the sides, 8 above and below. */
    public static final PaddingValuesImpl a = new PaddingValuesImpl(24f, 8f, 24f, 8f);

    /** The scheme's default button colours: primary under onPrimary. */
    public static ButtonColors a(ColorScheme scheme) {
        return new ButtonColors(scheme.a, scheme.b);
    }

    /** buttonColors(containerColor): that container under the content colour that goes with it. */
    public static ButtonColors b(long container, Composer composer) {
        return new ButtonColors(container, ColorLocals.contentColorFor(container, composer));
    }
}
