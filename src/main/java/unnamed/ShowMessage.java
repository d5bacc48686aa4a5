package unnamed;

/** A camera screen effect: show message (a toast). */
public final class ShowMessage implements CameraEffect {
    public final StringResource message;

    public ShowMessage(StringResource message) {
        this.message = message;
    }
}
