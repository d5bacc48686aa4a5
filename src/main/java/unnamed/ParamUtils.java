package unnamed;

/** Shared helpers of several callers: the brightness and contrast of a page's enhancement as a linear map of pixel values. */
public final class ParamUtils {
    private ParamUtils() {
    }

    /** No change: no options, or brightness and contrast both 0. */
    public static boolean isIdentity(EnhanceOptions options) {
        return options == null || options.getBrightness() == 0f && options.getContrast() == 0f;
    }

    /** The gain: contrast -0.5..0.5 scales values by 0.5..1.5. */
    public static double alpha(EnhanceOptions options) {
        return 1.0 + options.getContrast();
    }

    /** The offset: brightness -0.5..0.5 shifts by up to half the 0..255 range; the contrast gain pivots on mid-gray (128). */
    public static double beta(EnhanceOptions options) {
        return 255.0 * options.getBrightness() + 128.0 * (1.0 - alpha(options));
    }

    /** The hash of a class descriptor: its serial name, type parameters and element names. */
    public static Object zip(TypeInfo descriptor, TypeInfo[] typeParameters) {
        int result = descriptor.getDisplayName().hashCode();
        result = 31 * result + java.util.Arrays.hashCode(typeParameters);
        for (int i = 0; i < descriptor.getCount(); i++) {
            result = 31 * result + java.util.Objects.hashCode(descriptor.getNameAt(i));
        }
        return result;
    }
}
