package unnamed;

/** The slot a container composable shows its content in; it must be given (the container checks it). */
public interface ContentSlot {
}
