package unnamed;

/** A layer's scale for a stretch: the layer scales by the animated value (1 leaves it as it is). */
public final class ScaleMath {
    private ScaleMath() {
    }

    public static float scaleX(LayerScope layer, float value) {
        return value;
    }

    public static float scaleY(LayerScope layer, float value) {
        return value;
    }
}
