package unnamed;

/**
 * A modifier node that measures and places what it wraps (a layout modifier node); in a layout
 * node's chain it works as a Modifier.Layout.
 */
public interface LayoutNodeModifier extends Modifier.Layout {
    MeasureOutcome measure(MeasureContext context, MeasurableChild measurable, long constraints);

    @Override
    default MeasureScope.Result measure(MeasureScope scope, Placeable.Measurable next, long constraints) {
        return measure(new MeasureContext(scope), new MeasurableChild(next), constraints).result;
    }

    default int minIntrinsicWidth(IntrinsicContext scope, MeasurableChild measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(IntrinsicContext scope, MeasurableChild measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(IntrinsicContext scope, MeasurableChild measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(IntrinsicContext scope, MeasurableChild measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
