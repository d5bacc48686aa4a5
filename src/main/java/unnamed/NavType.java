package unnamed;

import android.os.Bundle;

/**
 * Navigation's argument type: how a route argument is named, parsed from its text in a route and
 * put into the arguments Bundle.
 */
public abstract class NavType {
    public final boolean isNullableAllowed;

    public NavType(boolean isNullableAllowed) {
        this.isNullableAllowed = isNullableAllowed;
    }

    public abstract String getName();

    public abstract Object parseValue(String text);

    /** Parses text given the value already held for the argument; by default the old value is replaced. */
    public Object parseValue(Object previous, String text) {
        return parseValue(text);
    }

    public abstract void put(Bundle bundle, String key, Object value);

    @Override
    public String toString() {
        return getName();
    }
}
