package unnamed;

/** A layout node's property setter under its shrunk name (every NodeSetter is one). */
public interface rb0 {
}
