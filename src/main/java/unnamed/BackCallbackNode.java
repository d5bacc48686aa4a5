package unnamed;

/**
 * The node of Modifier.graphicsLayer { } (BackCallbackElement): what follows in the chain is
 * drawn through the layer the block sets up (scale about the transform origin, clip to the bounds).
 */
public final class BackCallbackNode extends BaseController implements Modifier.Draw {
    public Binder callback;

    public BackCallbackNode(Binder callback) {
        this.callback = callback;
    }

    @Override
    public void draw(DrawScope scope) {
        LayerScope layer = new LayerScope(scope.getSize(), scope);
        callback.invoke(layer);
        ComposeHelpers.drawLayer(scope, layer.scaleX, layer.scaleY, 1f, 0f, 0f, layer.transformOrigin, layer.clip);
    }
}
