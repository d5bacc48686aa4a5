package unnamed;

/** The loop's control signals: resume the session, skip, reset (close the connection), stop (stop the engine). */
public enum ReactorSignal implements ReactorEvent {
    RESUME, SKIP, RESET, STOP
}
