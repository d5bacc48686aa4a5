package unnamed;

/** Helpers the generated code shares: toString builders and the key-hash update of a node. */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static StringBuilder begin(String a, String b, String c, String d, String e) {
        return StringJoiner.builderOf(a, b, c, d, e);
    }

    public static String finish(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** After the caller found key new or changed: remembers key and sets value on the current node. */
    public static void updateIfChanged(Object key, Composer composer, Object value, NodeSetter setter) {
        Updater.updateKey(key, composer, value, setter);
    }
}
