package unnamed;

import android.util.Log;
import java.util.Objects;

/** Small shared helpers: equality, hash-map capacity, log-level checks. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The capacity a hash map needs to hold size entries without growing (load factor 0.75). */
    public static int mapCapacity(int size) {
        if (size < 0) {
            return size;
        }
        if (size < 3) {
            return size + 1;
        }
        return size < (1 << 30) ? (int) (size / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** An image as the placeholder a request shows while it loads (Coil's asDrawable). */
    public static Placeholder toPlaceholder(ImageData image, android.content.Context context) {
        return new Placeholder(new android.graphics.drawable.BitmapDrawable(context.getResources(), image.bitmap));
    }

    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    /** A value wrapped in a holder of its own (the root that a layout snapshot without coordinates falls back to). */
    public static Holder wrap(Object value) {
        Holder holder = new Holder();
        holder.value = value;
        return holder;
    }

    /** A font resource (the item's index is its id) loaded from resources. */
    public static android.graphics.Typeface load(Item item, android.content.res.Resources resources) {
        return resources.getFont(item.index);
    }

    /** AnimationState.copy(value, velocity) in its $default form: the times and running flag kept. */
    public static AnimationState copyState(AnimationState state, float value, float velocity, int mask) {
        AnimationState copy = AnimationStates.copy(state, value);
        copy.velocityVector = new float[] {velocity};
        return copy;
    }

    /** A float AnimationState at value moving at velocity (its $default form: times unset, not running). */
    public static AnimationState createAnimationState(float value, float velocity, int mask) {
        return new AnimationState(Builders.floatConverter, value, new float[] {velocity}, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
