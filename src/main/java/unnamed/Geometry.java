package unnamed;

/** Where the page image is shown on the crop canvas, in pixels: its left and top edges and its size. */
public final class Geometry {
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public Geometry(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    /** The image of imageWidth x imageHeight fitted (aspect kept) and centred in a box of width x height. */
    public static Geometry fit(float imageWidth, float imageHeight, float width, float height) {
        float scale = Math.min(width / imageWidth, height / imageHeight);
        return new Geometry((width - imageWidth * scale) / 2f, (height - imageHeight * scale) / 2f, imageWidth * scale, imageHeight * scale);
    }
}
