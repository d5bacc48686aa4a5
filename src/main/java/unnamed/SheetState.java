package unnamed;

import kotlin.Unit;

/**
 * A bottom sheet's state (Material's SheetState; fr3 in the first commit): d (draggable) is its anchored offset
 * (offsets from the top: hidden is the largest anchor, expanded the smallest, partly expanded one
 * between). e shows, c hides, f expands and b partly expands the sheet; each moves at once.
 */
public final class SheetState {
    public final AnchoredDraggableState d;
    public final AnchoredDraggableState draggable;
    public final boolean skipPartiallyExpanded;

    public SheetState(boolean skipPartiallyExpanded, Object initialValue) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.d = new AnchoredDraggableState(initialValue);
        this.draggable = d;
    }

    public Object e(Object continuation) {
        float partial = partial();
        return moveTo(skipPartiallyExpanded || Float.isNaN(partial) ? d.anchors.c() : partial);
    }

    public Object c(Object continuation) {
        return moveTo(d.anchors.max());
    }

    public Object f(Object continuation) {
        return moveTo(d.anchors.c());
    }

    public Object b(Object continuation) {
        if (skipPartiallyExpanded) {
            throw new IllegalStateException("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
        }
        return moveTo(partial());
    }

    /** The anchor between the smallest and the largest, or NaN. */
    float partial() {
        float min = d.anchors.c();
        float max = d.anchors.max();
        for (float at : d.anchors.positions.values()) {
            if (at > min && at < max) {
                return at;
            }
        }
        return Float.NaN;
    }

    Object moveTo(float position) {
        Object value = d.anchors.valueAt(position);
        if (value != null) {
            d.snapTo(value);
        }
        return Unit.INSTANCE;
    }
}
