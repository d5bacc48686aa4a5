package unnamed;

/** Which focus targets a focus invalidation takes: the attached ones. */
public class FocusPolicy {
    public boolean accepts(Request target) {
        return target.isAttached;
    }
}
