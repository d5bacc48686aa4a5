package unnamed;

/** Converts an animated value to and from the vector of floats an animation works on. */
public interface ValueConverter {
    float[] toVector(Object value);

    Object fromVector(float[] vector);
}
