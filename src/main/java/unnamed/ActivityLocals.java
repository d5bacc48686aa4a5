package unnamed;

/** LocalActivity: the activity the composition is in (the context's, here always an activity). */
public final class ActivityLocals {
    public static final CompositionLocal localActivity = CompositionLocals.localContext;

    private ActivityLocals() {
    }
}
