package unnamed;

/** A text input session (Compose's TextInputSession): the service it belongs to and its connection. */
public final class Session2 {
    public final TextInputService service;
    public final Connection connection;

    public Session2(TextInputService service, Connection connection) {
        this.service = service;
        this.connection = connection;
    }

}
