package unnamed;

import java.util.ArrayList;

/** A slot table: its slots in order; a(anchor) is the index an anchor stands for. */
public final class qt3 {
    public final ArrayList<Object> slots = new ArrayList<>();

    public int a(SlotAnchor anchor) {
        return anchor.isValid() ? anchor.location : -1;
    }
}
