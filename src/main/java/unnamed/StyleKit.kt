package unnamed

import kotlin.math.abs

/** How a list of items is drawn: its colours, shapes, paddings and text styles. */
class Style(
    @JvmField val colors: ThemeColors,
    @JvmField val shapes: ThemeShapes,
    @JvmField val spacings: ItemSpacings,
    @JvmField val typography: TextStyles,
)

/** The shapes of a list's parts: its chips, icon buttons and badges. */
class ThemeShapes(@JvmField val chip: OutlineShape, @JvmField val icon: OutlineShape, @JvmField val badge: OutlineShape)

/** The paddings of a list: inside a chip, and of a row at the cozy (primary) and compact (secondary) density. */
class ItemSpacings(@JvmField val chipPadding: TabSize, @JvmField val primaryPadding: TabSize, @JvmField val secondaryPadding: TabSize)

/** The colours that tags get: a key always gets the same one of colors. */
class TagPalette(@JvmField val colors: LongArray) {
    fun colorFor(key: String): ColorValue? = if (colors.isEmpty()) null else ColorValue(colors[abs(key.hashCode() % colors.size)])

    companion object {
        @JvmField
        val DEFAULT = TagPalette(
            longArrayOf(0xFF1E88E5L, 0xFF43A047L, 0xFFE53935L, 0xFFFB8C00L, 0xFF8E24AAL, 0xFF00897BL).map { ColorValue.pack(it) }.toLongArray()
        )
    }
}

/** Colour helpers. */
object UiUtil {
    /** color, or fallback when color is unspecified. */
    @JvmStatic
    fun orDefault(color: Long, fallback: Long): Long = if (TextStyling.isSpecified(color)) color else fallback

    /**
     * FlowRow: content's children in rows, each as wide as fits, the next row below; spaced by the two
     * arrangements' spacing.
     */
    @JvmStatic
    fun flowRow(
        modifier: Modifier?, horizontal: VerticalArrangement, vertical: VerticalArrangement, alignment: Any?, maxItemsInEachRow: Int,
        maxLines: Int, content: ComposableLambdaImpl, composer: Composer, changed: Int, defaults: Int,
    ) {
        Surfaces.node(composer, FlowRowPolicy(horizontal.spacing, vertical.spacing), modifier ?: EmptyModifier.INSTANCE, Runnable {
            content.invoke(composer, 0)
        })
    }

    private class FlowRowPolicy(val horizontalSpacing: Float, val verticalSpacing: Float) : MeasurePolicy {
        override fun measure(scope: MeasureScope, measurables: List<Placeable.Measurable>, constraints: Long): MeasureScope.Result {
            val maxWidth = MeasureScope.maxWidth(constraints)
            val gapX = scope.density.roundToPx(horizontalSpacing)
            val gapY = scope.density.roundToPx(verticalSpacing)
            val loose = MeasureScope.constraints(0, maxWidth, 0, MeasureScope.maxHeight(constraints))
            val placeables = measurables.map { it.measure(loose) }
            val positions = ArrayList<IntArray>()
            var x = 0
            var y = 0
            var rowHeight = 0
            var width = 0
            for (p in placeables) {
                if (x > 0 && maxWidth != MeasureScope.INFINITY && x + p.width > maxWidth) {
                    x = 0
                    y += rowHeight + gapY
                    rowHeight = 0
                }
                positions.add(intArrayOf(x, y))
                x += p.width + gapX
                rowHeight = maxOf(rowHeight, p.height)
                width = maxOf(width, x - gapX)
            }
            return scope.layout(MeasureScope.constrainWidth(constraints, width), MeasureScope.constrainHeight(constraints, y + rowHeight)) {
                placeables.forEachIndexed { i, p -> p.place(positions[i][0], positions[i][1]) }
                Unit
            }
        }
    }
}

/** A clickable's role for accessibility (Compose's Role: 0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image). */
class ClickRole(@JvmField val value: Int) {
    override fun equals(other: Any?): Boolean = other is ClickRole && other.value == value

    override fun hashCode(): Int = value
}

/** A colour filter that tints an image with color (Compose's ColorFilter.tint, in blendMode). */
class ColorTint(@JvmField val color: Long, @JvmField val blendMode: Int)

/** The common modifiers, text and animation specs of the list kit. */
object UiKit {
    /** Modifier.clickable: bit 0 of defaults takes enabled as true, bit 1 no label, bit 2 no role. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: ClickRole?, onClick: Any, defaults: Int): Modifier =
        ReceiverBase.clickable(
            modifier, if ((defaults and 1) != 0) true else enabled, if ((defaults and 2) != 0) null else onClickLabel,
            if ((defaults and 4) != 0) null else role?.value, onClick as Function0<*>, 0,
        )

    @JvmStatic
    fun clip(modifier: Modifier, shape: OutlineShape): Modifier = NodeUtils.clip(modifier, shape)

    /** Text: text in style (its colour, size and weight), at most maxLines lines (0: no limit). */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, style: TextStyling, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        TextViews.text(text, modifier, 0L, 0L, 0L, null, 0L, overflow, softWrap, maxLines, minLines, style, composer, 0, 0, 0)
    }

    /** tween: an animation over durationMillis after delayMillis, along easing (linear when null). */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Any?): TweenSpec = TweenSpec(durationMillis, delayMillis)
}

/** An animation of a fixed length (Compose's TweenSpec): durationMillis long, starting after delayMillis. */
class TweenSpec(@JvmField val durationMillis: Int, @JvmField val delayMillis: Int)

/** Borders and canvases. */
object Drawing {
    /** Modifier.border: a line width (dp) wide in color along shape's outline, over what follows. */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: OutlineShape): Modifier =
        if (width <= 0f) modifier else modifier.then(Border(width, color, shape))

    /** Canvas: a composable of modifier's size that draws with onDraw (given the DrawScope). */
    @JvmStatic
    fun canvas(changed: Int, onDraw: Consumer, composer: Composer, modifier: Modifier) {
        Updater.spacer(composer, Modifiers.drawBehind(modifier, onDraw))
    }

    private data class Border(val width: Float, val color: Long, val shape: OutlineShape) : Modifier.Draw {
        override fun draw(scope: DrawScope) {
            scope.drawContent()
            val stroke = scope.toPx(width)
            val radius = if (shape is CornerShape) scope.toPx(shape.topStart.dp) else 0f
            val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
            paint.style = android.graphics.Paint.Style.STROKE
            paint.strokeWidth = stroke
            paint.color = DrawScope.argb(color)
            val half = stroke / 2f
            scope.canvas.drawRoundRect(android.graphics.RectF(half, half, scope.width - half, scope.height - half), radius, radius, paint)
        }
    }
}

/** Backgrounds of a colour. */
object Backgrounds {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: OutlineShape): Modifier = Checks.background(modifier, color, shape)

    /** background under the name some material bodies call it by. */
    @JvmStatic
    fun apply(modifier: Modifier, color: Long, shape: OutlineShape): Modifier = background(modifier, color, shape)
}

/** Layer defaults: the rectangle shape, and a layer whose rotation a block sets. */
object LayerDefaults {
    @JvmField val rectangle: OutlineShape = ModifierHelpers.rectangle

    /** Modifier.graphicsLayer { }: block sets the layer's properties (a LayerProperties) before each draw. */
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, block: Consumer): Modifier = modifier.then(BlockLayer(block))

    private class BlockLayer(val block: Consumer) : Modifier.Draw {
        override fun draw(scope: DrawScope) {
            val properties = LayerProperties()
            block.invoke(properties)
            drawLayer(scope, properties.scaleX, properties.scaleY, 1f, 0f, properties.rotationZ, Origins.pack(0.5f, 0.5f), false)
        }
    }
}

/** The properties of a graphics layer that a block sets: rotation (degrees) and scale, about its centre. */
class LayerProperties {
    @JvmField var rotationZ = 0f
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
}

/** Alignments of the list kit's boxes, rows and columns. */
object LayoutKit {
    @JvmField val textBoxAlignment: BoxAlignment = StateFactory.alignCenter
    @JvmField val iconBoxAlignment: BoxAlignment = StateFactory.alignCenter
    @JvmField val centerVertically: VerticalAlignment = StateFactory.alignCenterVertically
    @JvmField val topVertically: VerticalAlignment = Alignments.TOP
    @JvmField val startHorizontally: HorizontalAlignment = StateFactory.alignStart
}

/** Row's measure policy with its arrangement and vertical alignment. */
object Rows {
    @JvmStatic
    fun measurePolicy(arrangement: VerticalArrangement, alignment: VerticalAlignment, composer: Composer, changed: Int): MeasurePolicy =
        RowMeasurePolicy(arrangement, alignment)
}

/** Column's measure policy with its arrangement and horizontal alignment. */
object Columns {
    @JvmStatic
    fun measurePolicy(arrangement: VerticalArrangement, alignment: HorizontalAlignment, composer: Composer, changed: Int): MeasurePolicy =
        ColumnMeasurePolicy(arrangement, alignment)
}

/** Images and lists. */
object Widgets {
    /**
     * LazyColumn, plainly: content fills listContent with its items, which are shown in a column (spread by
     * arrangement, placed across by alignment, inside contentPadding) that scrolls by drag and fling when
     * userScrollEnabled (Scrolling: its own fling; no overscroll effect is drawn).
     */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier, scrollState: ListScrollState, listContent: ListContent, contentPadding: ListContentPadding,
        flingHandler: FlingHandler, userScrollEnabled: Boolean, overscroll: OverscrollSpec, alignment: ListAlignment?,
        arrangement: ListArrangement?, content: Consumer, composer: Composer, changed: Int, changed1: Int,
    ) {
        listContent.items.clear()
        content.invoke(listContent)
        val column = Paddings.withValues(EmptyModifier.INSTANCE, contentPadding)
        val policy = ColumnMeasurePolicy(arrangement ?: Arrangements.columnDefault, alignment ?: Alignments.START)
        val items = Runnable {
            Surfaces.node(composer, policy, column, Runnable { listContent.render(0, composer) })
        }
        if (userScrollEnabled) {
            Scrolling.remember(composer).viewport(composer, modifier, items)
        } else {
            Surfaces.node(composer, BoxMeasurePolicy(StateFactory.alignTopStart, false), modifier, items)
        }
    }

    /** Image: painter drawn in modifier's size, tinted by colorFilter. */
    @JvmStatic
    fun image(
        painter: Any, description: String?, modifier: Modifier, alignment: Any?, contentScale: Any?, alpha: Float, colorFilter: ColorTint?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        IconView.icon(painter, description, modifier, colorFilter?.color ?: 0L, composer, 0, 0)
    }
}

/** Text tests. */
object TextChecks {
    @JvmStatic
    fun isBlank(text: String?): Boolean = text == null || text.isBlank()
}

/** Font weights of the list kit. */
object FontWeights {
    /** The weight that emphasises a subtitle: medium (500). */
    @JvmField val emphasis = FontSpec(500)
}

/** Composable lambdas made with remember, under the list kit's name. */
object ModifierExtras {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambdaImpl = LambdaFactory.remember(key, block, composer)
}
