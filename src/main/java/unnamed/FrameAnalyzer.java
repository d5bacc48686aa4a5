package unnamed;

/**
 * Analyzer of camera frames (ImageAnalysis.Analyzer); it closes each frame when done.
 */
public interface FrameAnalyzer {
    void analyze(ImageFrame frame);
}
