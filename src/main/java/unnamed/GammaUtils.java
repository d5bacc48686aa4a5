package unnamed;

/**
 * Static helpers: text ranges packed into a long (start in the high 32 bits, end in the low ones).
 */
public final class GammaUtils {

    public static long textRange(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }

    /** Runs block for node, reading what it reads now (this runtime reads locals when asked). */
    public static void observeReads(BaseController node, kotlin.jvm.functions.Function1 block) {
        block.invoke(node);
    }
}
