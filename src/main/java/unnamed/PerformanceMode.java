/*
 * Two modes, each carrying a flag for whether it is compatible.
 */
package unnamed;

public enum PerformanceMode {
    PERFORMANCE(false),
    COMPATIBLE(true);


    public final boolean compatible;

    PerformanceMode(boolean compatible) {
        this.compatible = compatible;
    }
}
