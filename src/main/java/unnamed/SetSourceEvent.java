package unnamed;

/** Switch the editor to another tool (crop, rotate, enhance). */
public final class SetSourceEvent implements PageEvent {
    public final ImageEditTool value;

    public SetSourceEvent(ImageEditTool value) {
        this.value = value;
    }
}
