package unnamed;

/** Turns a pointer event's pass into text (its name). */
public final class Converter {
    private Converter() {
    }

    public static String convert(InputSource pass) {
        return pass.name();
    }
}
