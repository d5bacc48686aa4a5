package unnamed;

/** A header bar: Scaffolds' top bar with the given colours. */
public final class BarWidgets {
    private BarWidgets() {
    }

    public static void header(Object title, Modifier modifier, Object navigationIcon, Object actions, TopBarColors colors, Composer composer,
            int changed, int defaults) {
        Scaffolds.TopBar(title, modifier, navigationIcon, actions, 0f, null, colors, composer, changed, defaults);
    }
}
