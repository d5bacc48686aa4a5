package unnamed;

/** A startup's mapper: gives the value the controller starts with. */
public interface jn {
    Object map(cq controller);
}
