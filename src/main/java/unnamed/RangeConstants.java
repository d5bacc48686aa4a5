/*
 * Holds a shared Range from 0 to 0 for reuse.
 */
package unnamed;

import android.util.Range;

public abstract class RangeConstants {
    public static final Range ZERO_RANGE = new Range(0, 0);
}
