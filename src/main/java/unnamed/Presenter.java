package unnamed;

/** What shows a camera's frames; a high-frame-rate check is made for the uses attached to it. */
public interface Presenter {
}
