/*
 * A callback with two behaviours chosen by kind. Kind 0 observes reads during a derived-state
 * calculation. Each StateObject read is recorded in dependencies with a level computed from the
 * scope record, keeping the smaller level if the object is already recorded. Reading the observer
 * itself is logged and rejected. Kind 1 places each placeable at its entry in positions and aligns
 * it across the cross-axis size, using its own parent-data alignment when it has one and the
 * scope's alignment otherwise.
 */
package unnamed;

import kotlin.Unit;

public final class StateRecalculator implements Binder {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int number;

    public StateRecalculator(ReadObserver readObserver, ScopeRecord scopeRecord, OrderList orderList, int index) {
        this.kind = 0;
        this.first = readObserver;
        this.second = scopeRecord;
        this.third = orderList;
        this.number = index;
    }

    /**
     * For kind 1, number holds the cross-axis size, and positions must have at least one entry per
     * placeable.
     */
    public StateRecalculator(Placeable[] placeables, LayoutScope measureScope, int crossAxisSize, int[] positions) {
        this.kind = 1;
        this.first = placeables;
        this.second = measureScope;
        this.number = crossAxisSize;
        this.third = positions;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        Object thirdValue = this.third;
        int value = this.number;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.kind) {
            default: {
                Placeable[] placeables = (Placeable[]) firstValue;
                LayoutScope measureScope = (LayoutScope) secondValue;
                PlacementAnimation placementScope = (PlacementAnimation) object;
                int index = 0;
                for (Placeable placeable : placeables) {
                    // Index pairs each placeable with its entry in positions.
                    int next = index + 1;
                    Object parentData = placeable.k();
                    NodeHolder holder = parentData instanceof NodeHolder ? (NodeHolder) parentData : null;
                    AxisAlignment alignment = holder != null ? holder.alignment : null;
                    // A placeable whose parent data is not a NodeHolder, or whose NodeHolder has
                    // no alignment, falls back to the scope's cross-axis alignment.
                    int position = alignment != null ? alignment.align(value, placeable.height, LayoutDirection.Ltr) : measureScope.crossAxisAlignment.align(placeable.height, value);
                    PlacementAnimation.place(placementScope, placeable, ((int[]) thirdValue)[index], position);
                    index = next;
                }
                return unit;
            }
            case 0: 
        }
        ReadObserver observer = (ReadObserver) firstValue;
        ScopeRecord record = (ScopeRecord) secondValue;
        OrderList dependencies = (OrderList) thirdValue;
        // A calculation reading its own observer is reported, and null is returned in place of
        // Unit.
        if (object == observer) {
            Logger.o("A derived state calculation cannot read itself");
            return null;
        }
        if (object instanceof StateObject) {
            // For example, record level 5 and number 2 give level 3. If the object was already
            // recorded at 1, the minimum keeps 1.
            int level = record.level - value;
            int index = dependencies.indexOf(object);
            // An object not yet recorded counts as Integer.MAX_VALUE, so the new level always wins
            // for it.
            int currentLevel = index >= 0 ? dependencies.values[index] : Integer.MAX_VALUE;
            dependencies.set(Math.min(level, currentLevel), object);
        }
        return unit;
    }
}
