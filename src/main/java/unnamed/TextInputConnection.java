package unnamed;

/** The input connection a text input request makes. */
public interface TextInputConnection extends ManagedConnection {
}
