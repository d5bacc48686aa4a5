package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds at most one running job; a new job takes over the slot once the old one is handed on. */
public final class Slot {
    public final AtomicReference current = new AtomicReference();

    /** As a text cursor's blink state: whether the cursor blinks (a) and its alpha (c, 0 hidden to 1 shown). */
    public boolean a = true;
    public final fw2 c = new fw2(0.0f);

    /** As a link's styles: the current entry (its plain, focused, hovered and pressed styles), or null. */
    public Entry current() {
        return (Entry) current.get();
    }
}
