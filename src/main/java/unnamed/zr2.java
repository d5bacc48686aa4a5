package unnamed;

/** Padding values: the left and right sides by layout direction, the bottom and the top, in dp. */
public interface zr2 {
    float a(LayoutDirection direction);

    float b(LayoutDirection direction);

    float c();

    float d();
}
