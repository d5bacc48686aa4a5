package unnamed;

import kotlin.Unit;

/** The layer block of a placement with a layer of its own: it leaves the layer's properties as they are. */
public final class DefaultLayerBlock implements Binder {
    @Override
    public Object invoke(Object layerScope) {
        return Unit.INSTANCE;
    }
}
