package unnamed

import java.util.UUID

object Ids {
    /** A new random id for a document or page. */
    @JvmStatic
    fun newId(): String = UUID.randomUUID().toString()

    /** The window insets of the status bars and of the navigation bars. */
    @JvmField val statusBars = SystemBarInsets("status_bar_height", top = true)
    @JvmField val navigationBars = SystemBarInsets("navigation_bar_height", top = false)

    /** windowInsetsPadding: the modifier padded by the insets' side. */
    @JvmStatic
    fun insetsPadding(modifier: Modifier, insets: SystemBarInsets): Modifier = modifier.then(insets)

    /**
     * A system bar's insets as padding: its height (the system's dimension of that name) at the top
     * for the status bars, at the bottom for the navigation bars.
     */
    class SystemBarInsets(private val dimension: String, private val top: Boolean) : Modifier.Layout {
        override fun measure(scope: MeasureScope, next: Placeable.Measurable, constraints: Long): MeasureScope.Result {
            val resources = android.content.res.Resources.getSystem()
            val id = resources.getIdentifier(dimension, "dimen", "android")
            val inset = if (id != 0) resources.getDimensionPixelSize(id) else 0
            val maxHeight = MeasureScope.maxHeight(constraints)
            val placeable = next.measure(MeasureScope.constraints(MeasureScope.minWidth(constraints), MeasureScope.maxWidth(constraints),
                maxOf(0, MeasureScope.minHeight(constraints) - inset), if (maxHeight == MeasureScope.INFINITY) maxHeight else maxOf(0, maxHeight - inset)))
            return scope.layout(MeasureScope.constrainWidth(constraints, placeable.width),
                MeasureScope.constrainHeight(constraints, placeable.height + inset)) {
                placeable.place(0, if (top) inset else 0)
                Unit
            }
        }
    }
}
