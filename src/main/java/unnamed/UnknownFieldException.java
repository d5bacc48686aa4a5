package unnamed;

/** A decoder met an element index the descriptor does not have. */
public final class UnknownFieldException extends IllegalArgumentException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
