package unnamed;

/** A node of the composition that listens for changes; a deactivated one gets none applied. */
public class CoroutineListener {
    public boolean deactivated;
}
