package unnamed;

/** Base of the signals that carry a time. */
public abstract class TimedSignal {
}
