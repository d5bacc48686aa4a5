package unnamed;

/** An error to show the user. */
public final class ErrorMessage {
    public final StringResource message;

    public ErrorMessage(StringResource message) {
        this.message = message;
    }
}
