package unnamed;

/** Set the contrast (the enhance intensity) of the page, in -1..1. */
public final class SetIntensityAction implements PageAction {
    public final float value;

    public SetIntensityAction(float value) {
        this.value = value;
    }
}
