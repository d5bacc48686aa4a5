/*
 * Wraps a platform DisplayCutout so that equality, hashing and text form all come from the wrapped
 * cutout. Insets are read from it only on API 30 and later; older releases get the fallback
 * Insets.e.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout a;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.a = displayCutout;
    }

    public final Insets a() {
        if (Build.VERSION.SDK_INT >= 30) {
            // Api30Impl is only reached on API 30 or later, so calls that need that level never
            // run on older releases.
            return Insets.c(Api30Impl.c(this.a));
        }
        return Insets.e;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class type = object.getClass();
            // The exact class is compared rather than using instanceof, so an instance of any
            // subclass is never equal to this one.
            if (DisplayCutoutCompat.class == type) {
                DisplayCutoutCompat other = (DisplayCutoutCompat) object;
                return java.util.Objects.equals(this.a, other.a);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This requires a non-null cutout, while equals also accepts null through Objects.equals.
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DisplayCutoutCompat{");
        stringBuilder.append(this.a);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
