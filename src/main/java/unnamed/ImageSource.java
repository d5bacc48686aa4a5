/*
 * Wraps a bitmap as a frame source whose data is one greyscale byte per pixel, computed once at
 * construction from the bitmap's pixels.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

/** An image held as a bitmap (Coil's BitmapImage); as a frame, its pixels' luminance, one byte each. */
public final class ImageSource extends FrameSource {
    public final Bitmap bitmap;

    public ImageSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight(), bitmap.getWidth(), luminance(bitmap));
        this.bitmap = bitmap;
    }

    private static byte[] luminance(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] grey = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Weights are 0.299, 0.587 and 0.114 in integer thousandths, and alpha is ignored;
            // white gives 255000/1000 = 255, which the byte cast stores as -1.
            grey[i] = (byte) ((Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000);
        }
        return grey;
    }
}
