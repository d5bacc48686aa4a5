package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what leaves the composition while slots are removed: the node callbacks given up
 * (abandoned) and the remembered values forgotten, each told at once.
 */
public final class RememberTracker implements RememberManager {
    public final List<Object> abandoned = new ArrayList<>();
    public final List<RememberedHolder> forgotten = new ArrayList<>();

    public void forget(RememberedHolder holder) {
        forgotten.add(holder);
        holder.observer.onForgotten();
    }
}
