package unnamed;

/** A channel's handler for its closing (invokeOnClose), kept in its closeHandler link. */
public interface CloseHandler {
}
