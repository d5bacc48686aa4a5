package unnamed;

/** Maps a distance to the part of it to move by. */
public interface OffsetTransform {
    float apply(float distance);
}
