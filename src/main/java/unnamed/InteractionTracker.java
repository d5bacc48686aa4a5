package unnamed;

import java.util.ArrayList;

/** The interactions going on (presses, drags) and whether any is: active is true while items is not empty. */
public final class InteractionTracker {
    public final ArrayList<Object> items = new ArrayList<>();
    public final MutableValue active = StateFactory.create(Boolean.FALSE);
    /** Which kinds of interaction are going on, as bits: focus 1, hover 2, press 4. */
    public final IntState activeFlags = new IntState(0);
}
