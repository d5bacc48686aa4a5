package unnamed;

/** The navigation as the capture screen's effects use it: its queue of destinations (queue). */
public final class TabHolder {
    public final NotificationQueue queue;

    public TabHolder(ContentBlock.Nav nav) {
        this.queue = new NotificationQueue(nav);
    }
}
