package unnamed;

/**
 * Outcome of the camera permission check: granted, and whether to explain why it is needed.
 */
public final class PermissionResult {
    public final boolean granted;
    public final boolean shouldShowRationale;

    public PermissionResult(boolean granted, boolean shouldShowRationale) {
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }
}
