package unnamed;

/** Told of an error. */
public interface ErrorCallback {
    void invoke(Throwable error);
}
