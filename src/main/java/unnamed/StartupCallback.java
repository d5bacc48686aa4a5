package unnamed;

/** A startup's callback: turns each value of the source into what the controller takes. */
public interface StartupCallback {
    Object invoke(Object value);
}
