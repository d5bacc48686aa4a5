package unnamed;

/** An event of a screen, handed to its ScreenModel. */
public interface ScreenEvent {
}
