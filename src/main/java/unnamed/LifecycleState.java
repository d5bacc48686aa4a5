package unnamed;

/**
 * States of a lifecycle, in order (a state compares greater than the ones it comes after):
 * destroyed, initialized, created, started, resumed. CLOSING and CLOSED are the last states of
 * a closeable resource's lifecycle.
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED,
    CLOSING,
    CLOSED
}
