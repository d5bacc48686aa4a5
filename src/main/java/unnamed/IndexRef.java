package unnamed;

import java.io.Serializable;

/** A mutable int (Kotlin's Ref.IntRef) under its shrunk field name: T, an index carried between calls. */
public final class IndexRef implements Serializable {
    public int T;
}
