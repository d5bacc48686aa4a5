package unnamed;

/**
 * An action of the page editor (set mode, brightness, ...), handed to PageViewModel.
 */
public interface PageAction extends PageEvent {
}
