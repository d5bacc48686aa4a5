package unnamed;

/** A modifier under its shrunk name (every Modifier is one). */
public interface vd2 {
}
