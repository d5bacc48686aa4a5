package unnamed;

/**
 * Something kept in step on request (ControllerActionContinuation): refresh, update with whether an
 * update is pending, reset.
 */
public abstract class Controller {
    public boolean pendingUpdate;

    public abstract void refresh();

    public abstract void update(boolean pending);

    public abstract void reset();

    /** As a camera's use-case controller: whether it was closed, the holder of its sessions, its uses and their surfaces. */
    public final CloseState closeState = new CloseState();
    public SessionHolder holder;
    public final kotlinx.coroutines.flow.MutableStateFlow aggregatorFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new Aggregator(java.util.Collections.emptyList(), false));
    public kotlinx.coroutines.flow.MutableStateFlow surfacesFlow;
}
