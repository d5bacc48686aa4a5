package unnamed;

import kotlin.jvm.functions.Function1;

/** Arrays as text. */
public final class ArrayStrings {
    private ArrayStrings() {
    }

    /**
     * joinToString: prefix, each element turned to text by transform, separated by ", ", then postfix.
     * defaults: the bits of the parameters left at their defaults (0 separator, 3 limit, 4 truncated);
     * this form always takes the defaults for those.
     */
    public static String join(Object[] array, String prefix, String postfix, Function1 transform, int defaults) {
        StringBuilder builder = new StringBuilder(prefix);
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(transform != null ? String.valueOf(transform.invoke(array[i])) : String.valueOf(array[i]));
        }
        return builder.append(postfix).toString();
    }
}
