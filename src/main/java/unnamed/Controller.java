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
}
