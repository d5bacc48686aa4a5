package unnamed;

/**
 * Starts a registered activity-result request (ActivityResultLauncher) with its input; the result
 * goes to the callback it was registered with.
 */
public abstract class ResultLauncher {
    public abstract void launch(Object input);
}
