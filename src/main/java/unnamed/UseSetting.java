package unnamed;

/** A setting that an attached use asks of the camera: a frame-rate Range or a capture mode. */
public final class UseSetting {
    public final Object value;

    public UseSetting(Object value) {
        this.value = value;
    }
}
