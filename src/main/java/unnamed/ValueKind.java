package unnamed;

/** The type a navigation argument is declared with, as DispatchFunction1's argument builders name it (only its class is read). */
public final class ValueKind {
    private ValueKind() {
    }
}
