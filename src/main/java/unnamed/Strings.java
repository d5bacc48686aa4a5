package unnamed;

import android.content.Context;

import kotlin.text.StringsKt;

/**
 * String helpers, and the app's string resources read in a composition.
 */
public abstract class Strings {
    /** The text in double quotes. */
    public static String quote(String text) {
        return '"' + text + '"';
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The first count characters (all when shorter). */
    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** Cut to at most max characters. */
    public static String truncate(String text, int max) {
        return StringsKt.take(text, max);
    }

    /** Cut to max characters with "..." when longer, for error messages. */
    public static String truncateForMessage(String text, int max) {
        return text.length() <= max ? text : StringsKt.take(text, max) + "...";
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** The string resource id in the composition's context. */
    public static String stringResource(int id, Composer composer) {
        return ((Context) composer.consume(CompositionLocals.localContext)).getResources().getString(id);
    }

    /** The quantity string id for count, formatted with args. */
    public static String pluralStringResource(int id, int count, Object[] args, Composer composer) {
        return ((Context) composer.consume(CompositionLocals.localContext)).getResources().getQuantityString(id, count, args);
    }

    /**
     * viewModel(): the view model of type in owner's store under key (by default the class's default
     * key), made by factory with extras the first time.
     */
    public static Object resolveViewModel(kotlin.reflect.KClass type, StoreOwner owner, String key, ExtrasBundle extras, FactoryProvider factory,
            Composer composer) {
        Class modelClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(type);
        String name = key != null ? key : "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getName();
        java.util.Map<String, ViewModelBase> entries = owner.getViewModelStore().entries;
        ViewModelBase model = entries.get(name);
        if (!modelClass.isInstance(model)) {
            model = (ViewModelBase) factory.create(modelClass, extras);
            entries.put(name, model);
        }
        return model;
    }
}
