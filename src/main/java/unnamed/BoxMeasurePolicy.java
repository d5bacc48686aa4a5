/*
 * Measures every child against one shared constraint value, sizes the box to the largest child
 * clamped to the incoming constraints, then places each child by its own alignment if it has one,
 * else by the box's alignment. Measuring happens at once in measure; placing runs later in the
 * lambda given to scope.layout, which reads the placeables list and the box size captured while
 * measuring. Equality covers both fields, so policies built from equal alignments and flags
 * compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Box layout: children on top of one another, each placed by the alignment; the box is as big as
 * its biggest child within the constraints. Children get the parent's minimum size only when
 * propagateMinConstraints is set.
 */
public final class BoxMeasurePolicy implements BoxPolicy, LayoutPolicy {
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureScope.Result measure(MeasureScope scope, List<? extends Placeable.Measurable> measurables, long constraints) {
        // Without propagation the minimums drop to zero, so a child may be smaller than the box;
        // constraints of 100..200 wide give children 0..200.
        long childConstraints = propagateMinConstraints ? constraints
                : MeasureScope.constraints(0, MeasureScope.maxWidth(constraints), 0, MeasureScope.maxHeight(constraints));
        List<Placeable> placeables = new ArrayList<>();
        // Starting from the minimums means a box with no children still reports its minimum size.
        int width = MeasureScope.minWidth(constraints);
        int height = MeasureScope.minHeight(constraints);
        for (Placeable.Measurable measurable : measurables) {
            Placeable placeable = measurable.measure(childConstraints);
            placeables.add(placeable);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        // Clamping keeps the box inside the constraints even when a child reports more; a 250-wide
        // child under a maximum of 200 gives a 200-wide box.
        int boxWidth = MeasureScope.constrainWidth(constraints, width);
        int boxHeight = MeasureScope.constrainHeight(constraints, height);
        return scope.layout(boxWidth, boxHeight, () -> {
            for (int i = 0; i < placeables.size(); i++) {
                Placeable placeable = placeables.get(i);
                // A child aligned on its own (BoxScope.align) sits where its alignment puts it.
                Alignment own = ContainerScope.ChildAlignment.of(measurables.get(i));
                // Index i pairs each placeable with its measurable because both lists were filled
                // in the same order.
                if (own != null) {
                    // Packed width-high and height-low as BoxAlignment.align expects; the mask
                    // stops a negative height from sign-extending into the width bits.
                    long at = own.align((long) placeable.width << 32 | placeable.height & 0xFFFFFFFFL,
                            (long) boxWidth << 32 | boxHeight & 0xFFFFFFFFL, scope.layoutDirection);
                    placeable.place((int) (at >> 32), (int) at);
                    continue;
                }
                // Horizontal alignment gets the layout direction; vertical alignment does not.
                placeable.place(alignment.horizontal.align(placeable.width, boxWidth, scope.layoutDirection),
                        alignment.vertical.align(placeable.height, boxHeight));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        // Matches hashCode, which combines the same two fields.
        return other instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) other).alignment.equals(alignment)
                && ((BoxMeasurePolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }
}
