package unnamed;

/** A density under its shrunk name (Density is one): B converts dp to pixels. */
public interface ro0 {
    float B(float dp);
}
