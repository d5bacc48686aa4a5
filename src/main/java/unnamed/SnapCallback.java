package unnamed;

/** Told the crop quad that the user set, by a drag or a snap of a corner. */
public interface SnapCallback {
    void onSnap(NormalizedQuad quad);
}
