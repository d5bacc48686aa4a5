package unnamed;

/**
 * What is stored about the camera permission: whether it was ever asked for.
 */
public final class PermissionSnapshot {
    public final boolean wasRequested;

    public PermissionSnapshot(boolean wasRequested) {
        this.wasRequested = wasRequested;
    }
}
