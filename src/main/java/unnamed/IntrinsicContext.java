package unnamed;

/** The context intrinsic size queries run in. */
public class IntrinsicContext extends MeasureContext {
    public IntrinsicContext(MeasureScope scope) {
        super(scope);
    }
}
