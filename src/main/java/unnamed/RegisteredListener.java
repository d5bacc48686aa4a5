package unnamed;

/** A listener as a ListenerRegistry holds it. */
public final class RegisteredListener {
    public final Object listener;

    public RegisteredListener(Object listener) {
        this.listener = listener;
    }
}
