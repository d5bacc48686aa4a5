package unnamed;

/** A screen's view model: takes the events of its screen. */
public interface ScreenModel {
    void onEvent(ScreenEvent event);
}
