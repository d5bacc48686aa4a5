package unnamed;

import java.util.List;

/** Coil's components found through the service loader. */
public final class ImageLoaderComponentRegistry extends java.util.AbstractList {
    public final List targets;

    public ImageLoaderComponentRegistry(List targets) {
        this.targets = targets;
    }

    public static ImageLoaderComponentRegistry wrap(List targets) {
        return new ImageLoaderComponentRegistry(targets);
    }

    /** As the immutable list of the targets. */
    @Override
    public Object get(int index) {
        return targets.get(index);
    }

    @Override
    public int size() {
        return targets.size();
    }
}
