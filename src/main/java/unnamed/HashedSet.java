package unnamed;

import java.util.Arrays;

/** A scatter set (ScatterStorage) that can be emptied. */
public class HashedSet extends ScatterStorage {
    /** Every slot empty: control bytes 0x80. */
    public void clear() {
        if (metadata != null) {
            Arrays.fill(metadata, 0x8080808080808080L);
        }
        if (elements != null) {
            Arrays.fill(elements, null);
        }
    }
}
