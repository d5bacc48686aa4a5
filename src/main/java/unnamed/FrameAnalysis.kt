package unnamed

/**
 * What the live camera analysis shows: the page outline found in the last frame (null when none),
 * whether the scene is too dark, and the frame's rotation in degrees.
 */
data class FrameAnalysis(val quad: NormalizedQuad? = null, val isDark: Boolean = false, val rotation: Int = 0)
