package unnamed;

import java.util.List;

/** The camera sessions one value is handed to, each in turn. */
public final class SessionList {
    public final List sessions;

    public SessionList(List sessions) {
        this.sessions = sessions;
    }
}
