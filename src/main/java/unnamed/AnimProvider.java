package unnamed;

/** Draws what follows it scaled about its top start and faded as its AnimBuilder gives. */
public final class AnimProvider implements Modifier.Draw {
    public final AnimBuilder layer;

    public AnimProvider(AnimBuilder layer) {
        this.layer = layer;
    }

    @Override
    public void draw(DrawScope scope) {
        int save = scope.canvas.saveLayerAlpha(0f, 0f, scope.width, scope.height, Math.round(255 * layer.alpha()));
        scope.canvas.scale(layer.scale(), layer.scale());
        scope.drawContent();
        scope.canvas.restoreToCount(save);
    }
}
