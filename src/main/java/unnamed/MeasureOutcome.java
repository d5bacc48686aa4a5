package unnamed;

/** A layout modifier node's measured size and placement (a MeasureScope.Result). */
public final class MeasureOutcome {
    public final MeasureScope.Result result;

    public MeasureOutcome(MeasureScope.Result result) {
        this.result = result;
    }
}
