/*
 * ImageDecoder calls this once the header is read; it asks for a software-allocated bitmap and
 * scales oversized images down, keeping their proportions.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.util.Size;

/** Decodes into a software bitmap whose long side is at most 3508 px. */
public final class DecodeHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        Size size = info.getSize();
        int longSide = Math.max(size.getWidth(), size.getHeight());
        if (longSide > 3508) {
            // Example: 4000x3000 gives a scale of about 0.877 and a 3508x2631 target; Math.max
            // keeps a very thin side from rounding to 0.
            float scale = 3508f / longSide;
            decoder.setTargetSize(Math.max(1, Math.round(size.getWidth() * scale)), Math.max(1, Math.round(size.getHeight() * scale)));
        }
    }
}
