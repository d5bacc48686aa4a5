package unnamed;

/** One interaction an InteractionTracker holds while it lasts. */
public final class TrackedItem {
    public final Object interaction;

    public TrackedItem(Object interaction) {
        this.interaction = interaction;
    }
}
