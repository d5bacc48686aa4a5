package unnamed;

/** What the export status screen shows: LoadingState (in progress), FailedState or CompletedState. */
public interface ViewState {
}
