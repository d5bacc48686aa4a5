package unnamed;

/** A status with its code (2: done). */
public final class Status {
    public final int code;

    public Status(int code) {
        this.code = code;
    }
}
