package unnamed;

/**
 * Failure of a state the code rules out: a when without a matching branch, or an exception thrown
 * by a channel's undelivered-element handler.
 */
public final class IllegalStateFail extends RuntimeException {

    /** A when with no matching branch; the flag only tells this constructor from the other. */
    public IllegalStateFail(boolean noBranch) {
        super("No branch matched");
    }

    public IllegalStateFail(String message, Throwable cause, int variant) {
        super(message, cause);
    }
}
