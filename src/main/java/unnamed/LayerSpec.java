package unnamed;

/** How a placeable's layer is drawn: its alpha. */
public final class LayerSpec {
    public final float alpha;

    public LayerSpec(float alpha) {
        this.alpha = alpha;
    }
}
