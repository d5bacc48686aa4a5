package unnamed;

import java.util.Set;

/** Reading the magic numbers at the start of an image file. */
public final class ImageHeaderUtils {
    /** Brands of an ISO-BMFF ftyp box that mark HEIF/HEIC images. */
    public static final Set heifBrands = ArrayUtils2.toSet(new String[]{"heic", "heix", "hevc", "hevx", "heim", "heis", "mif1", "msf1"});

    /** The bytes at [offset, offset + length) as Latin-1 text, cut short at the end of the data. */
    public static String readFile(byte[] data, int offset, int length) {
        int end = Math.min(data.length, offset + length);
        return offset >= end ? "" : new String(data, offset, end - offset, java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
