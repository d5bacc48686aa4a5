package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/** A holder of children (k) and of keys in use (j), which its children's disposals take out. */
public final class ga4 {
    public final ArrayList<ga4> k = new ArrayList<>();
    public final LinkedHashSet<ea4> j = new LinkedHashSet<>();
}
