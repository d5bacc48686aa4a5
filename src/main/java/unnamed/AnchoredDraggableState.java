package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A value dragged between anchors (Compose's AnchoredDraggableState) under its shrunk names: k is
 * the offset state (NaN until anchors are set), d() the anchors, e(delta) the offset a drag by
 * delta reaches, f() the offset.
 */
public final class AnchoredDraggableState {
    public final fw2 k = new fw2(Float.NaN);
    public Object currentValue;
    Anchors anchors = new Anchors(new LinkedHashMap<>());

    public AnchoredDraggableState(Object initialValue) {
        this.currentValue = initialValue;
    }

    public Anchors d() {
        return anchors;
    }

    /** Sets the anchors; the offset moves to the anchor of the current value when it has one. */
    public void updateAnchors(Map<Object, Float> positions) {
        anchors = new Anchors(new LinkedHashMap<>(positions));
        Float at = positions.get(currentValue);
        if (at != null) {
            k.i(at);
        }
    }

    /** The offset after a drag by delta, kept between the first and the last anchor. */
    public float e(float delta) {
        float offset = Float.isNaN(k.h()) ? 0f : k.h();
        return Math.max(anchors.c(), Math.min(anchors.max(), offset + delta));
    }

    public float f() {
        if (Float.isNaN(k.h())) {
            throw new IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?");
        }
        return k.h();
    }

    /** Moves to the anchor of value at once. */
    public void snapTo(Object value) {
        Float at = anchors.positions.get(value);
        currentValue = value;
        if (at != null) {
            k.i(at);
        }
    }

    /** Anchor positions by value; c() is the lowest. */
    public static final class Anchors {
        public final Map<Object, Float> positions;

        Anchors(Map<Object, Float> positions) {
            this.positions = positions;
        }

        public float c() {
            float min = Float.NaN;
            for (float at : positions.values()) {
                min = Float.isNaN(min) ? at : Math.min(min, at);
            }
            return min;
        }

        public float max() {
            float max = Float.NaN;
            for (float at : positions.values()) {
                max = Float.isNaN(max) ? at : Math.max(max, at);
            }
            return max;
        }

        /** The value whose anchor is at position, or null. */
        Object valueAt(float position) {
            for (Map.Entry<Object, Float> entry : positions.entrySet()) {
                if (entry.getValue() == position) {
                    return entry.getKey();
                }
            }
            return null;
        }
    }
}
