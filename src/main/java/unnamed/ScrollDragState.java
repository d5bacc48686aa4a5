package unnamed;

import kotlin.Unit;

/**
 * The scroll state of a list that moves by whole items: a drag's delta gathers in pendingScroll,
 * and each whole step moves the layout (and the anchored one with it) by an item.
 */
public final class ScrollDragState {
    public float pendingScroll;
    public final MutableValue layoutState;
    public final boolean reversed;
    public MeasuredLayout anchorLayout;
    /** Written after each step so that readers of the scroll position recompose. */
    public final MutableValue scrollTrigger = new MutableValue(Unit.INSTANCE);
    public ScrollJob pendingJob;
    /** The scroll that the steps used, in total. */
    public float scrolled;

    public ScrollDragState(MeasuredLayout layout, boolean reversed) {
        this.layoutState = new MutableValue(layout);
        this.reversed = reversed;
    }

    public MeasuredLayout currentLayout() {
        return (MeasuredLayout) layoutState.getValue();
    }

    public boolean canScrollForward() {
        return currentLayout().canScrollForward();
    }

    public boolean canScrollBackward() {
        return currentLayout().canScrollBackward();
    }

    /** Shows the layout; its steps are taken off the pending scroll. */
    public void applyLayout(MeasuredLayout layout, boolean reversed, boolean fromScroll) {
        float steps = layout.movedSteps;
        pendingScroll -= steps;
        layoutState.setValue(layout);
    }

    public void notifyScrolled(float consumed, MeasuredLayout layout) {
        scrolled += consumed;
    }
}
