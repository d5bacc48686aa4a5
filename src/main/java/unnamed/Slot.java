package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds at most one running job; a new job takes over the slot once the old one is handed on. */
public final class Slot {
    public final AtomicReference current = new AtomicReference();
}
