package unnamed;

import java.util.Comparator;

import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * Comparators chosen by variant: 9 orders libraries (License) by name, ignoring case; 12 puts
 * contours (MatOfPoint) with the larger area first.
 */
public final class ContourFilter implements Comparator<Object> {
    public final byte variant;

    public ContourFilter(byte variant) {
        this.variant = variant;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (variant) {
            case 9:
                return ((License) first).name.toLowerCase().compareTo(((License) second).name.toLowerCase());
            case 12:
                return Double.compare(Imgproc.contourArea((Mat) second), Imgproc.contourArea((Mat) first));
            case 13:
                // Coil's fetchers and decoders, higher priority first.
                return Integer.compare(((Plugin) second).priority(), ((Plugin) first).priority());
            case 14:
                return Integer.compare(((DecoderServiceLoaderTarget) second).priority(), ((DecoderServiceLoaderTarget) first).priority());
            default:
                throw new IllegalStateException("No comparator for variant " + variant);
        }
    }
}
