package unnamed;

/** The remember manager of an operation (RememberTracker). */
public interface RememberManager {
}
