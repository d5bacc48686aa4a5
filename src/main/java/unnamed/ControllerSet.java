/*
 * Groups a rate limiter, a smoother and a history, all built in the constructor, with a mutable
 * pending value and dirty flag.
 */
package unnamed;

public final class ControllerSet {

    public final RateLimiter rateLimiter;

    public final Smoother smoother;


    public final ControllerConfig config;


    public final History history;


    public Object pending;

    public boolean dirty;


    public ControllerSet(final int histogramSize, final float i, final ControllerConfig config) {
        super();
        this.config = config;
        this.rateLimiter = new RateLimiter(histogramSize);
        this.smoother = new Smoother(i);
        // The history reuses histogramSize, together with the fixed values 30 and 100.
        this.history = new History(histogramSize, 30, 100);
    }
}
