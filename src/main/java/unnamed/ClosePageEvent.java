package unnamed;

/** Leave the editor for the page; discard drops the changes not yet saved. */
public final class ClosePageEvent implements PageEvent {
    public final boolean discard;

    public ClosePageEvent(boolean discard) {
        this.discard = discard;
    }
}
