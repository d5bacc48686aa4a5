package unnamed;

/** The type a navigation argument is declared with (only its class is read). */
public final class OptionKind {
    private OptionKind() {
    }
}
