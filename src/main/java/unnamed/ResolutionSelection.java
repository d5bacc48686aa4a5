package unnamed;

import android.util.Size;

/**
 * Resolution selector of a use case: aspect-ratio strategy and optional resolution strategy.
 */
public final class ResolutionSelection {
    public final AspectRatioDefaults aspectRatio;
    public final ResolutionTarget target;

    public ResolutionSelection(AspectRatioDefaults aspectRatio, ResolutionTarget target) {
        this.aspectRatio = aspectRatio;
        this.target = target;
    }

    /** The size to use: the target size, else the given default width at the preferred ratio. */
    public Size sizeOr(int defaultWidth) {
        if (target != null && target.size != null) {
            return target.size;
        }
        return new Size(defaultWidth, Math.round(defaultWidth / aspectRatio.value()));
    }
}
