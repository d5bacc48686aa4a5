package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The slots of a group being rewritten, and the slots whose values were removed. */
public final class SlotWriter {
    public final Object[] slots;
    public final List<Integer> removed = new ArrayList<>();

    public SlotWriter(Object[] slots) {
        this.slots = slots;
    }

    /** Empties slot when it still holds value, and notes it. */
    public void clear(int slot, Object value) {
        if (slot >= 0 && slot < slots.length && slots[slot] == value) {
            slots[slot] = null;
        }
        removed.add(slot);
    }
}
