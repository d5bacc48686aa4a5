package unnamed;

/** A status was left (emitted into a status flow). */
public final class StatusExited {
    public final Object status;

    public StatusExited(Object status) {
        this.status = status;
    }
}
