package unnamed;

/** Told of a surface output's events (a frame drawn, an error). */
public interface SurfaceCallback {
    void accept(Object event);
}
