package unnamed;

/** Told how a piece of work ended: with a result, an error, or cancellation. */
public interface CompletionCallback {
    void onResult(Object result);

    void onError(Throwable error);

    void onCancelled();
}
