package unnamed;

/** A style's five parts (any may be unset); copy keeps the parts whose bit of keep is set. */
public final class StyleState {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public StyleState(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /** A copy with the given parts; a part whose bit (0 first ... 4 fifth) of keep is set stays as it is. */
    public static StyleState copy(StyleState state, Object first, Object second, Object third, Object fourth, Object fifth, int keep) {
        return new StyleState((keep & 1) != 0 ? state.first : first, (keep & 2) != 0 ? state.second : second,
                (keep & 4) != 0 ? state.third : third, (keep & 8) != 0 ? state.fourth : fourth,
                (keep & 16) != 0 ? state.fifth : fifth);
    }
}
