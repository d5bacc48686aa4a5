package unnamed;

import java.util.List;

/**
 * The writer of a slot table: a current position, an insert depth, and moves of slots from
 * another table to the current position.
 */
public final class SlotEditor extends SlotTableWriter {
    public final qt3 table;
    public int current;
    public int insertCount;

    public SlotEditor(qt3 table) {
        this.table = table;
    }

    public int anchorIndex(SlotAnchor anchor) {
        return table.a(anchor);
    }

    public void advanceTo(int index) {
        current = index;
    }

    @Override
    public void d() {
        insertCount++;
    }

    @Override
    public void j() {
        insertCount--;
    }

    /** Moves the slots of from, from index on, to the current position; the writer passes them. */
    @Override
    public void z(qt3 from, int index) {
        if (index < 0) {
            return;
        }
        List<Object> moved = from.slots.subList(index, from.slots.size());
        table.slots.addAll(current, moved);
        current += moved.size();
        moved.clear();
    }
}
