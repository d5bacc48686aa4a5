package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * stringResource, its formatted form and pluralStringResource: the strings of res/, read through
 * the Context the composition gives (CompositionLocals.localContext). The callers use several
 * names for each.
 */
public final class StringResources {
    private StringResources() {
    }

    static Resources resources(Composer composer) {
        return ((Context) composer.consume(CompositionLocals.localContext)).getResources();
    }

    public static String string(int id, Composer composer) {
        return resources(composer).getString(id);
    }

    public static String get(int id, Composer composer) {
        return string(id, composer);
    }

    public static String stringResource(int id, Composer composer) {
        return string(id, composer);
    }

    public static String formatted(int id, Object[] formatArgs, Composer composer) {
        return resources(composer).getString(id, formatArgs);
    }

    public static String format(int id, Object[] formatArgs, Composer composer) {
        return formatted(id, formatArgs, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return formatted(id, formatArgs, composer);
    }

    /** The plural form for count, formatted with formatArgs. */
    public static String plural(int id, int count, Object[] formatArgs, Composer composer) {
        return resources(composer).getQuantityString(id, count, formatArgs);
    }
}
