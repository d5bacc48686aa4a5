package unnamed;

/** Told of a tap: where the pointer went up (a packed offset). */
public interface GestureCallback {
    void onTap(long position);
}
