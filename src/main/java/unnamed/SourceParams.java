package unnamed;

/**
 * Kind 0: callback of a picture taken into a file (first forwards the saved file, second, and
 * third forwards the error).
 */
public final class SourceParams {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public SourceParams(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public void onImageSaved() {
        ((ResultForwarder) first).invoke(second);
    }

    public void onError(Exception error) {
        ((ResultForwarder) third).invoke(error);
    }
}
