package unnamed;

/**
 * Receives paired start and stop notifications; each onStart is meant to be balanced by onStop.
 */
public interface StateCallback {

   void onStart();

   void onStop();
}
