package unnamed;

/** A ResultListener could not take its results. */
public class ResultException extends Exception {
    public ResultException(String message) {
        super(message);
    }
}
