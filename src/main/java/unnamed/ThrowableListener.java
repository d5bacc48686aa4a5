/*
 * Event sink that receives failures as a Throwable through onError.
 */
package unnamed;

public interface ThrowableListener extends EventSink {
    void onError(Throwable error);
}
