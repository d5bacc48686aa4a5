package unnamed;

/** The navigation's back stack as a queue of destinations: post opens one on top, clear goes back from the top one. */
public final class NotificationQueue {
    public final ContentBlock.Nav nav;

    public NotificationQueue(ContentBlock.Nav nav) {
        this.nav = nav;
    }

    /** Opens message's route; options (a navigation options builder) has nothing to set on this back stack. */
    public void post(Binder options, PathMessage message) {
        nav.navigate(message.path);
    }

    public void clear() {
        nav.back();
    }
}
