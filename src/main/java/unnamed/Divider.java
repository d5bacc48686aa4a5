package unnamed;

/** A composable of no content of its own: only what its modifier draws and sizes (Spacer). */
public final class Divider {
    private Divider() {
    }

    public static void draw(Modifier modifier, Composer composer, int changed) {
        Updater.spacer(composer, modifier);
    }
}
