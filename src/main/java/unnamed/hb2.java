package unnamed;

/** A measure policy under its shrunk name (every LayoutPolicy is one). */
public interface hb2 {
}
