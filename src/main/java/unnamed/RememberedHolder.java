package unnamed;

/** A remembered value that is told when it leaves the composition (Compose's RememberObserverHolder). */
public final class RememberedHolder {
    public final Composer.RememberObserver observer;

    public RememberedHolder(Composer.RememberObserver observer) {
        this.observer = observer;
    }
}
