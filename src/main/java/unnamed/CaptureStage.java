package unnamed;

/**
 * When a capture stage's work runs: before or after the still capture.
 */
public enum CaptureStage {
    PRE_CAPTURE,
    POST_CAPTURE
}
