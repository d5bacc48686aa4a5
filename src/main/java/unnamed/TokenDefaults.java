/*
 * Exposes three ColorToken constants as shared defaults for tint, border and surface.
 */
package unnamed;

public abstract class TokenDefaults {
    public static final ColorToken defaultTint = ColorToken.TINT;
    public static final ColorToken defaultBorder = ColorToken.BORDER;
    public static final ColorToken defaultSurface = ColorToken.SURFACE;
}
