package unnamed;

import android.graphics.Canvas;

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
        Canvas canvas = scope.canvas;
        int count = canvas.save();
        float pivotX = Float.intBitsToFloat((int) (layer.transformOrigin >>> 32)) * scope.width;
        float pivotY = Float.intBitsToFloat((int) layer.transformOrigin) * scope.height;
        canvas.scale(layer.scaleX, layer.scaleY, pivotX, pivotY);
        if (layer.clip) {
            canvas.clipRect(0f, 0f, scope.width, scope.height);
        }
        scope.drawContent();
        canvas.restoreToCount(count);
    }
}
