/*
 * Two static forwarders, icon and Icon, each pass all seven arguments unchanged to IconView.icon,
 * so callers differ only in the name they call.
 */
package unnamed;

/** IconView.icon under the names other callers use. */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(Object icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconView.icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void Icon(Object icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconView.icon(icon, description, modifier, tint, composer, changed, defaults);
    }
}
