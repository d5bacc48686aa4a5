package unnamed;

/** Material's Icon (IconView.icon) under the name IconPreviewLambda calls. */
public final class IconComposables {
    private IconComposables() {
    }

    public static void Icon(Object icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconView.icon(icon, description, modifier, tint, composer, changed, defaults);
    }
}
