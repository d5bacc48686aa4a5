package unnamed;

/** Creating states. */
public final class StateRuntime {
    private StateRuntime() {
    }

    public static MutableValue mutableStateOf(Object value) {
        return new MutableValue(value);
    }
}
