package unnamed;

/** IconView.icon under the name the camera screens use. */
public final class VectorIcons {
    private VectorIcons() {
    }

    public static void icon(Object icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconView.icon(icon, description, modifier, tint, composer, changed, defaults);
    }
}
