package unnamed;

import java.util.List;

/** Coil's components found through the service loader. */
public final class ImageLoaderComponentRegistry {
    public final List targets;

    public ImageLoaderComponentRegistry(List targets) {
        this.targets = targets;
    }

    public static ImageLoaderComponentRegistry wrap(List targets) {
        return new ImageLoaderComponentRegistry(targets);
    }
}
