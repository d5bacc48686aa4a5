package unnamed;

import java.util.ArrayList;

/** The lifecycle observers that one activity-result registration added, removed again when it is cleared. */
public final class RegistrationRecord {
    public final LifecycleRegistry lifecycle;
    public final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    public RegistrationRecord(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void clear() {
        for (LifecycleObserver observer : observers) {
            lifecycle.removeObserver(observer);
        }
        observers.clear();
    }
}
