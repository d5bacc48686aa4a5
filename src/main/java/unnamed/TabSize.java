package unnamed;

/** Padding values (content padding of the licences list): left and right by layout direction, bottom and top, in dp. */
public interface TabSize {
    float a(LayoutDirection direction);

    float b(LayoutDirection direction);

    float c();

    float d();
}
