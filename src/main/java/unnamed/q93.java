package unnamed;

/** The input connection a text input request makes. */
public interface q93 extends ManagedConnection {
}
