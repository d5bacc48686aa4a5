package unnamed;

/** A status was entered (emitted into a status flow). */
public final class StatusEntered {
    public final Object status;

    public StatusEntered(Object status) {
        this.status = status;
    }
}
