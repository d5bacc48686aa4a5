package unnamed;

/** Transforms a float value. */
public interface FloatTransform {
    /**
     * Maps one float to another.
     */
    float transform(float value);
}
