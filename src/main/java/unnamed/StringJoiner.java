package unnamed;

import kotlin.jvm.functions.Function2;

/** String building and hash-combining steps of generated toString and hashCode methods. */
public final class StringJoiner {

    /** (acc + value's hash) * mult. */
    public static int hashInt(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }

    /** (acc + s's hash) * mult. */
    public static int hashString(int acc, int mult, String s) {
        return (acc + s.hashCode()) * mult;
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static String appendAndClose(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Composes content (a composable lambda) as the current node's children, then ends the node's group. */
    public static void closeNode(int changed, Object content, Composer composer, boolean isNode) {
        ((Function2) content).invoke(composer, changed);
        composer.endGroup(isNode);
    }

    public static String wrap(String s, String prefix, String suffix) {
        return prefix + s + suffix;
    }
}
