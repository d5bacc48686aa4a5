/*
 * Collects navigation slot events for one indexed slot of an owner. enqueue builds an event from
 * the owner's current target and nav provider and appends it to pending; while the owner has no
 * target, it does nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskSlot {
    public final SlotOwner owner;
    public final int index;
    public final ArrayList pending;

    public TaskSlot(SlotOwner owner, int index) {
        this.owner = owner;
        this.index = index;
        this.pending = new ArrayList<>();
    }

    public final int getIndex() {
        return this.index;
    }

    public final void enqueue(int i) {
        SlotOwner owner = this.owner;
        NavTarget target = owner.target;
        // Without a target no event is recorded, so calls made before a target exists are dropped
        // rather than queued.
        if (target == null) {
            return;
        }
        NavProvider navProvider = owner.navProvider;
        SlotEvent event = new SlotEvent(target, i, navProvider, null);
        this.pending.add(event);
    }
}
