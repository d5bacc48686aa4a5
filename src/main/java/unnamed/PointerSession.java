package unnamed;

/** A pointer's gesture as its handler keeps it (GestureState is one). */
public interface PointerSession {
}
