package unnamed

/**
 * The style of a span of text: colors (packed), sizes (packed text units), font weight, style,
 * synthesis, family and features, letter spacing, baseline shift, geometric transform, locales,
 * background, decoration and shadow. mask is the defaults mask of the generated constructor.
 */
data class SpanStyleValue(
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeightValue?,
    @JvmField val fontStyle: FontStyleValue?,
    @JvmField val fontSynthesis: FontSynthesisValue?,
    @JvmField val fontFamily: Any?,
    @JvmField val fontFeatureSettings: String?,
    @JvmField val letterSpacing: Long,
    @JvmField val baselineShift: BaselineShiftValue?,
    @JvmField val textGeometricTransform: GeometricTransform?,
    @JvmField val localeList: Any?,
    @JvmField val background: Long,
    @JvmField val textDecoration: DecorationValue?,
    @JvmField val shadow: ShadowValue?,
    @JvmField val mask: Int,
)
