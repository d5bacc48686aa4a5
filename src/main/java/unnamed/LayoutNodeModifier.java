package unnamed;

/** A modifier node that measures and places what it wraps (a layout modifier node). */
public interface LayoutNodeModifier {
    MeasureOutcome measure(MeasureContext context, MeasurableChild measurable, long constraints);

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
