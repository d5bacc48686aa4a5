package unnamed;

/** Show the page at index value in the editor. */
public final class SelectPageEvent implements PageEvent {
    public final Integer value;

    public SelectPageEvent(Integer value) {
        this.value = value;
    }
}
