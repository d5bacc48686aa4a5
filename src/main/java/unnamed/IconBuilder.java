/*
 * Adds no members. Every constructor argument goes straight to ImageVectorBuilder, so either name
 * builds the same icon.
 */
package unnamed;

/** ImageVectorBuilder under the name some Java callers use. */
public final class IconBuilder extends ImageVectorBuilder {
    public IconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }
}
