package unnamed;

/** Something measured: its height in pixels. */
public interface Measure {
    int height();
}
