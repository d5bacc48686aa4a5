package unnamed;

/**
 * What a graphics layer block sets (Compose's GraphicsLayerScope): scale, the transform origin
 * (packed fractions, x high), shadow, shape and clip; size is the layer's size (packed floats,
 * width high) and density the screen's, for the block to read.
 */
public class LayerScope {
    public long size;
    public Density density;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public long transformOrigin = Origins.pack(0.5f, 0.5f);
    public float shadowElevation;
    public Object shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;

    public LayerScope(long size, Density density) {
        this.size = size;
        this.density = density;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setScale(float scale) {
        this.scaleX = scale;
        this.scaleY = scale;
    }

    public void setTransformOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }

    public void setShadowElevation(float shadowElevation) {
        this.shadowElevation = shadowElevation;
    }

    public void setShape(Object shape) {
        this.shape = shape;
    }

    public void setClip(boolean clip) {
        this.clip = clip;
    }

    public void setAmbientShadowColor(long color) {
        this.ambientShadowColor = color;
    }

    public void setSpotShadowColor(long color) {
        this.spotShadowColor = color;
    }
}
