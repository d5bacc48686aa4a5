package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The platform's text input as a text field sees it (Compose's TextInputService): the connection
 * that opens input sessions, and the session open now.
 */
public final class TextInputService {
    public final Connection connection;
    public final AtomicReference<Session2> currentSession = new AtomicReference<>();

    public TextInputService(Connection connection) {
        this.connection = connection;
    }
}
