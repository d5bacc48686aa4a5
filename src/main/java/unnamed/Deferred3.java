package unnamed;

/** A readable state holder (Compose's State): every ReadableState is one. */
public interface Deferred3 extends Deferred2 {
    Object getValue();
}
