package unnamed;

/** A button's colours (material3's ButtonColors, plainly): its container and the content over it. */
public final class ButtonColors {
    public final long container;
    public final long content;

    public ButtonColors(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
