package unnamed;

/**
 * Lifecycle notifications for starting, stopping and cancelling.
 */
public interface Callbacks {


    void onCancel();

    void onStart();

    void onStop();
}
