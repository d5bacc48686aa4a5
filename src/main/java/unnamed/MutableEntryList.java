package unnamed;

import java.util.ArrayList;

/** A growable list of entries (androidx.collection's mutable object list). */
public final class MutableEntryList extends ArrayList {
    public MutableEntryList(int capacity) {
        super(capacity);
    }

    public MutableEntryList() {
        super(16);
    }
}
