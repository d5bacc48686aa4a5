package unnamed;

/** A tracked node with the update it runs when something it reads changed. */
public class TrackedNode extends Node2 implements Runnable {
    public final Runnable update;

    public TrackedNode(Runnable update) {
        super(null, 0, 0);
        this.update = update;
    }

    @Override
    public void run() {
        update.run();
    }
}
