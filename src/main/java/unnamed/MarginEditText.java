package unnamed;

/** A text field in a layout with margins; it can be detached from its window. */
public interface MarginEditText {
}
