/*
 * Restart lambdas that re-run a composable with the arguments captured from its first call, plus a
 * lambda that draws an item's tags as badges. Each restart is invoked with a composer and a force
 * argument. It casts the composer, ignores force, and calls its composable with the captured
 * arguments and the saved change mask with its lowest bit set. The captured fields are read-only,
 * so repeated restarts make the same call. RowRestart chooses one of two rows by its kind, and
 * TagChips turns the item's tags into SubtitleText calls.
 */
package unnamed

/** Restarts ChipLabel with the arguments and change mask of its first call (composer, changed). */
class ChipLabelRestart(
    @JvmField val text: String, @JvmField val selected: Boolean, @JvmField val style: Style, @JvmField val onClick: Callback,
    @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // `changed or 1` sets bit 0 of the saved mask and leaves the other bits as they are. A
        // saved 6 is passed as 7, and a saved 7 stays 7.
        ChipLabel(text, selected, style, onClick, composer as Composer, changed or 1)
        return Unit
    }
}

/** Restarts IconLabel. */
class IconLabelRestart(
    @JvmField val icon: CacheHolder, @JvmField val label: String, @JvmField val style: Style, @JvmField val onClick: Callback,
    @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // The icon holder and label go through unchanged; only the mask is altered, as in every
        // restart here.
        IconLabel(icon, label, style, onClick, composer as Composer, changed or 1)
        return Unit
    }
}

/** Restarts ComposeText (kind 8). */
class ComposeTextRestart(
    @JvmField val text: String, @JvmField val style: Style, @JvmField val onClick: Callback, @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // The kind field is not passed on. Only the text, style, onClick, composer and mask reach
        // ComposeText.
        ComposeText(text, style, onClick, composer as Composer, changed or 1)
        return Unit
    }
}

/** Restarts RotatingArrow. */
class RotatingArrowRestart(@JvmField val color: Long, @JvmField val rotation: Callback, @JvmField val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // The rotation callback is handed over as is, so the arrow reads its current rotation when
        // it is drawn.
        RotatingArrow(color, rotation, composer as Composer, changed or 1)
        return Unit
    }
}

/** Restarts SubtitleText (kind 9). */
class SubtitleTextRestart(
    @JvmField val text: String, @JvmField val tint: ColorValue?, @JvmField val colors: ThemeColors, @JvmField val shapes: ThemeShapes,
    @JvmField val typography: TextStyles, @JvmField val changed: Int, @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // The tint may be null and is passed as it stands.
        SubtitleText(text, tint, colors, shapes, typography, composer as Composer, changed or 1)
        return Unit
    }
}

/** Restarts MessageContent. */
class MessageContentRestart(
    @JvmField val item: ListItemData, @JvmField val layout: ActionLayout, @JvmField val style: Style, @JvmField val modifier: Modifier,
    @JvmField val labels: ActionLabels, @JvmField val action: Consumer?, @JvmField val changed: Int, @JvmField val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Only changed gets bit 0; defaults is passed exactly as it was saved.
        MessageContent(item, layout, style, modifier, labels, action, composer as Composer, changed or 1, defaults)
        return Unit
    }
}

/** Restarts a list row: kind 0 ItemRow, kind 1 ListRow. */
class RowRestart(
    @JvmField val item: ListItemData, @JvmField val selected: Boolean, @JvmField val onClick: Callback, @JvmField val density: DensityMode,
    @JvmField val options: RowOptions, @JvmField val style: Style, @JvmField val modifier: Modifier, @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Only kind 0 gives ItemRow. Every other kind, not just 1, gives ListRow with the same
        // arguments.
        if (kind.toInt() == 0) {
            ItemRow(item, selected, onClick, density, options, style, modifier, composer as Composer, changed or 1)
        } else {
            ListRow(item, selected, onClick, density, options, style, modifier, composer as Composer, changed or 1)
        }
        return Unit
    }
}

/** Restarts ContentSection. */
class ContentSectionRestart(
    @JvmField val source: ListSource, @JvmField val modifier: Modifier, @JvmField val scrollState: ListScrollState,
    @JvmField val contentPadding: ListContentPadding, @JvmField val alignment: ListAlignment?, @JvmField val arrangement: ListArrangement?,
    @JvmField val flingHandler: FlingHandler, @JvmField val userScrollEnabled: Boolean, @JvmField val overscroll: OverscrollSpec,
    @JvmField val content: Consumer, @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // The ten captured arguments go in ContentSection's parameter order, followed by the
        // composer and the mask with bit 0 set.
        ContentSection(
            source, modifier, scrollState, contentPadding, alignment, arrangement, flingHandler, userScrollEnabled, overscroll, content,
            composer as Composer, changed or 1,
        )
        return Unit
    }
}

/**
 * An item's tags as badges (kind 4): each tag's name on a badge tinted by its palette colour (the first
 * tag's colour when its own has none).
 */
class TagChips(
    @JvmField val item: ListItemData, @JvmField val tagColor: ColorValue?, @JvmField val colors: ThemeColors, @JvmField val style: Style,
    @JvmField val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        // Tags are drawn in list order, and an item with no tags draws nothing.
        for (tag in item.tags) {
            // A tag without a name is skipped, so its colour key and target are never read.
            val name = tag.name ?: continue
            // The palette is asked with the colour key, or with the name when the key is null. For
            // example, a null key and the name "work" look up "work". A null answer falls back to
            // tagColor, which may itself be null.
            val tint = colors.palette.colorFor(tag.colorKey ?: name) ?: tagColor
            // Each badge is called with change mask 0 and uses the style's own shapes and
            // typography.
            SubtitleText(name, tint, colors, style.shapes, style.typography, composer, 0)
        }
        return Unit
    }
}
