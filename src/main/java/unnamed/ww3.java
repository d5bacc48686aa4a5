package unnamed;

/** A state under its shrunk name: its value. */
public interface ww3 {
    Object getValue();
}
