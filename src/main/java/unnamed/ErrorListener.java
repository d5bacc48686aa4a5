package unnamed;

/** Told when an operation ends in an error. */
public interface ErrorListener {
    void onError();
}
