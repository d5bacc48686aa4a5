package unnamed;

/** A task queued for the reactor; it runs in the background and releases its outputs when it ends. */
public interface TaskEvent extends ReactorEvent, GaugeHolder {
}
