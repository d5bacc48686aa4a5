package unnamed;

/** A screen's main section (taking the given modifier) and its footer, as its state composes them. */
public final class ScreenSections {
    private ScreenSections() {
    }

    public static void mainSection(ScreenState state, UnaryFunction onEvent, Modifier modifier, Composer composer, int changed) {
        state.main(onEvent, modifier, composer);
    }

    public static void footerSection(ScreenState state, UnaryFunction onEvent, Composer composer, int changed) {
        state.footer(onEvent, composer);
    }
}
