package unnamed;

/**
 * How a navigation is done: as the single top copy, restoring saved state, and first popping
 * the back stack up to a destination (by route target or by id, -1 for none), inclusive or not,
 * saving the popped state or not.
 */
public final class NavOptions {
    public final boolean singleTop;
    public final boolean restoreState;
    public final Object popUpToTarget;
    public final int popUpToId;
    public final boolean inclusive;
    public final boolean saveState;

    public NavOptions(boolean singleTop, boolean restoreState, Object popUpToTarget, int popUpToId, boolean inclusive, boolean saveState) {
        this.singleTop = singleTop;
        this.restoreState = restoreState;
        this.popUpToTarget = popUpToTarget;
        this.popUpToId = popUpToId;
        this.inclusive = inclusive;
        this.saveState = saveState;
    }

    /** navigation's NavOptions.Builder. */
    public static final class Builder {
        public boolean singleTop;
        public boolean restoreState;
        public Object popUpToTarget;
        public int popUpToId = -1;
        public boolean inclusive;
        public boolean saveState;

        public NavOptions build() {
            return new NavOptions(singleTop, restoreState, popUpToTarget, popUpToId, inclusive, saveState);
        }
    }
}
