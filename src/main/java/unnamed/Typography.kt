package unnamed

/**
 * Material 3's type scale: display, headline, title, body and label, each large, medium and
 * small (a..o in that order), with the baseline sizes, line heights, weights and tracking in sp.
 */
class Typography(
    @JvmField val a: TextStyle = style(57, 64, 400, -0.25f),
    @JvmField val b: TextStyle = style(45, 52, 400, 0f),
    @JvmField val c: TextStyle = style(36, 44, 400, 0f),
    @JvmField val d: TextStyle = style(32, 40, 400, 0f),
    @JvmField val e: TextStyle = style(28, 36, 400, 0f),
    @JvmField val f: TextStyle = style(24, 32, 400, 0f),
    @JvmField val g: TextStyle = style(22, 28, 400, 0f),
    @JvmField val h: TextStyle = style(16, 24, 500, 0.15f),
    @JvmField val i: TextStyle = style(14, 20, 500, 0.1f),
    @JvmField val j: TextStyle = style(16, 24, 400, 0.5f),
    @JvmField val k: TextStyle = style(14, 20, 400, 0.25f),
    @JvmField val l: TextStyle = style(12, 16, 400, 0.4f),
    @JvmField val m: TextStyle = style(14, 20, 500, 0.1f),
    @JvmField val n: TextStyle = style(12, 16, 500, 0.5f),
    @JvmField val o: TextStyle = style(11, 16, 500, 0.5f),
) {
    // The styles that TextViews draws with (size and weight), under Material's names.
    val titleMedium: TextStyling get() = TextStyling(0L, 16f, FontSpec(500))
    val bodyMedium: TextStyling get() = TextStyling(0L, 14f, FontSpec.NORMAL)
    val bodySmall: TextStyling get() = TextStyling(0L, 12f, FontSpec.NORMAL)
}

// 16L is the unspecified colour.
private fun style(size: Int, lineHeight: Int, weight: Int, tracking: Float) = TextStyle(
    SpanStyleValue(16L, TextUnits.sp(size), FontWeightValue(weight), null, null, null, null,
        TextUnits.pack(tracking, 1L shl 32), null, null, null, 16L, null, null, 0),
    TextUnits.sp(lineHeight),
)

/** The typography given down the composition (MaterialTheme.typography). */
object TypographyLocal {
    @JvmField val localTypography = CompositionLocal { Typography() }
}
