package unnamed;

/** Scrolls through its delegate (the scroll scope), which gives the pixels it consumed. */
public final class ScrollHandler {
    public final DragScope delegate;

    public ScrollHandler(DragScope delegate) {
        this.delegate = delegate;
    }
}
