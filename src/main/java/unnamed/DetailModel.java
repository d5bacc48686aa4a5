package unnamed;

/** A detail screen's view model: takes the events of its screen. */
public interface DetailModel {
    void onEvent(DetailEvent event);
}
