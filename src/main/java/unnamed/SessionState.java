package unnamed;

/** A camera session's state as its status (0: idle); RELEASING and RELEASED are the session statuses of its end. */
public interface SessionState {
    SessionStatus RELEASING = SessionStatus.RELEASING;
    SessionStatus RELEASED = SessionStatus.RELEASED;

    int getStatus();
}
