package unnamed;

/** Hilt's GeneratedComponentManagerHolder: gives the dependency component of its owner. */
public interface ComponentOwner {
    Object generatedComponent();
}
