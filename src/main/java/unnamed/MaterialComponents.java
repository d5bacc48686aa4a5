/*
 * Thin static forwarders: each method hands its arguments unchanged to the matching UiComponents
 * method and returns whatever that method gives, so nothing is computed here.
 */
package unnamed;

/** Material's TextButton, HorizontalDivider and paddings under the names ContentLambda calls (UiComponents). */
public final class MaterialComponents {
    private MaterialComponents() {
    }

    /**
     * The changed and defaults masks are passed on as received, with no bits added or cleared.
     */
    public static void TextButton(FrameSource2 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Composer composer, int changed, int defaults) {
        UiComponents.textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    public static void Divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        UiComponents.divider(modifier, thickness, color, composer, changed, defaults);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return UiComponents.paddingSymmetric(modifier, horizontal, vertical);
    }

    /**
     * Takes all four sides, not only start, and passes defaults along to paddingSides.
     */
    public static Modifier paddingStart(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return UiComponents.paddingSides(modifier, start, top, end, bottom, defaults);
    }
}
