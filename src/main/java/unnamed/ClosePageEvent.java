package unnamed;

/** Set the page's crop corners (kept in the store; null: the full page). */
public final class ClosePageEvent implements PageEvent {
    public final NormalizedQuad corners;

    public ClosePageEvent(NormalizedQuad corners) {
        this.corners = corners;
    }
}
