package unnamed;

/** An anchor of a slot table that an operation moves the writer to. */
public final class ParameterRange extends SlotAnchor {
    public ParameterRange(int location) {
        super(location);
    }
}
