package unnamed;

/** A shape under its shrunk name (every OutlineShape is one). */
public interface hq3 {
}
