package unnamed;

import java.util.ArrayList;

/** The interactions going on (presses, drags) and whether any is: active is true while items is not empty. */
public final class InteractionTracker {
    public final ArrayList<Object> items = new ArrayList<>();
    public final MutableValue active = StateFactory.create(Boolean.FALSE);
}
