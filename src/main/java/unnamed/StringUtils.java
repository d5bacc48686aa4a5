package unnamed;

/** String helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The parts' strings one after the other. */
    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
