package unnamed;

/** A mutable offset, packed as two floats (x high, y low). */
public final class Offset {
    public long packed;

    public Offset(long packed) {
        this.packed = packed;
    }
}
