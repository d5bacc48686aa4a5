package unnamed;

/** A value read through getValue (Compose's State; every Deferred3 is one). */
public interface Deferred2 {
    Object getValue();
}
