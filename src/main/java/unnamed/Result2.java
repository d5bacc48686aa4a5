package unnamed;

/** The outcome of an operation: its value, or the error it ended in, with a status. */
public final class Result2 {
    public final Object value;
    public final ErrorCode error;
    public final int status;

    public Result2(Object value, ErrorCode error, int status) {
        this.value = value;
        this.error = error;
        this.status = status;
    }
}
