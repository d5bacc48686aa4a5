package unnamed;

public final class StaticTypeRemap {

    /** Replaces every occurrence of target in s. */
    public static String replace(String s, String target, String replacement) {
        return s.replace(target, replacement);
    }
}
