package unnamed;

/** Turns dp into pixels (Density is one). */
public interface DensityScale {
    float toPx(float dp);
}
