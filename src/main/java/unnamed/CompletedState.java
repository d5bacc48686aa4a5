package unnamed;

/** The export status screen's state once the export has finished. */
public final class CompletedState implements ViewState {
    public static final CompletedState INSTANCE = new CompletedState();

    private CompletedState() {
    }

    @Override
    public String toString() {
        return "Completed";
    }
}
