package unnamed;

/** What an enter or exit transition does: fade, size change, slide and scale (null for none). The mask marks the arguments left at their defaults. */
public final class TransitionData {
    public final FadeSpec fade;
    public final SizeChange changeSize;
    public final Object slide;
    public final Object scale;

    public TransitionData(FadeSpec fade, SizeChange changeSize, Object slide, Object scale, int mask) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.slide = slide;
        this.scale = scale;
    }
}
