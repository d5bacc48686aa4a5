package unnamed;

/** A measure result whose children are placed at the offsets offsetSource gives (a FrameSource2 of PackedOffset). */
public final class MeasureResultHolder {
    public final Object offsetSource;

    public MeasureResultHolder(Object offsetSource) {
        this.offsetSource = offsetSource;
    }
}
