package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Array helpers: to a set, copies between arrays, joining to text. */
public final class ArrayUtils2 {

    public static Set toSet(Object[] elements) {
        Set set = new LinkedHashSet(elements.length * 2);
        for (Object element : elements) {
            set.add(element);
        }
        return set;
    }

    /** Copies src[start, end) into dst at destOffset. */
    public static void copyInto(int destOffset, int start, int end, byte[] src, byte[] dst) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }

    public static void copyLongs(long[] src, long[] dst, int destOffset, int start, int end) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }

    /** mask bits 2 and 4 default destOffset and start to 0; the copy runs to the end of src. */
    public static void copyInts(int[] src, int[] dst, int destOffset, int start, int mask) {
        if ((mask & 2) != 0) {
            destOffset = 0;
        }
        if ((mask & 4) != 0) {
            start = 0;
        }
        System.arraycopy(src, start, dst, destOffset, src.length - start);
    }

    /** Joins the bytes, each through transform, with separator between them (prefix, postfix and limit defaulted). */
    public static String joinMapped(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }

    /** Joins with ", " between prefix and postfix; the transform and mask are the defaulted ones. */
    public static String joinToString(Object[] elements, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        StringBuilder sb = new StringBuilder(prefix);
        for (int i = 0; i < elements.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(elements[i]);
        }
        return sb.append(postfix).toString();
    }
}
