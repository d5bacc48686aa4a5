package unnamed;

/** A loading screen's state holder: takes the events of its screen. */
public interface PageLoadState {
    void onEvent(LoadEvent event);
}
