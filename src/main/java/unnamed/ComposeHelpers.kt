/*
 * Collects top-level helpers used by Compose screens, along with a few unrelated utilities:
 * hop-by-hop range walking over nested maps, projection of packed scroll offsets, EditorInfo setup
 * for text input, image error fallbacks and a camera flash check. The composable functions share
 * one pattern. Each builds a dirty bitmask from the caller's changed flags and skips to the group
 * end when every tracked argument reads as unchanged. Otherwise it emits layout nodes whose
 * measure policy, locals, key hash and modifier are set in a fixed order, and it finally registers
 * a restart block that replays the same call. MessageContent builds its action rows from
 * ChipLabel, IconLabel or ComposeText, while ItemRow and ListRow draw list entries, and ItemRow
 * ends its top row with RotatingArrow. Offsets and selections travel as Long values, with the
 * first component in the high 32 bits and the second in the low 32 bits.
 */
@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.LocaleList
import android.text.style.LocaleSpan
import android.view.inputmethod.EditorInfo
import androidx.camera.camera2.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import java.nio.BufferUnderflowException
import java.util.TreeMap
import java.util.Locale
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.Pair
import kotlin.coroutines.CoroutineContext

/**
 * Starts out null, so any reader has to handle the unset case until something assigns a holder.
 */
var iconStart: CacheHolder? = null

var iconEnd: CacheHolder? = null

var iconLeft: CacheHolder? = null

var iconRight: CacheHolder? = null

var iconCenter: CacheHolder? = null

/**
 * A downward move (from greater than to) is refused outright when the rules skip downgrades.
 * Otherwise the move is allowed only when the rules are required and from is not an exempt start.
 * A null exemptStarts exempts nothing. Example with required true and exemptStarts {2}: from 2 to
 * 5 gives false, and from 3 to 5 gives true. With skipOnDowngrade true, from 5 to 3 gives false
 * before the exemption is even looked at.
 */
fun canScrollTo(rules: RangeRules, from: Int, to: Int): Boolean {
    if (from > to && rules.skipOnDowngrade) {
        return false
    }
    val exempt = rules.exemptStarts
    return rules.required && (exempt == null || !exempt.contains(from))
}

/**
 * Builds the chain of values leading from start to end, one hop at a time. source.entries maps
 * each position to a TreeMap from reachable positions to the value of that hop, and each step
 * takes the farthest hop that does not pass end. Returns an empty list when start equals end, and
 * null when a position has no map or no usable hop. Example, ascending from 1 to 4 with hops 1 to
 * {2,3,5} and 3 to {4}: 5 overshoots, so 3 is taken, then 4, giving the values of 1 to 3 and 3 to
 * 4.
 */
fun getRange(source: ProviderSource, start: Int, end: Int): List<Any>? {
    if (start == end) {
        return emptyList()
    }
    // The direction fixes both the loop test and the order in which each map's keys are searched.
    val ascending = end > start
    val ret = ArrayList<Any>()
    var current = start
    // Each pass appends exactly one value. Because no hop can pass end, the loop stops only when
    // current lands on end itself.
    while (if (ascending) current < end else current > end) {
        val entries = source.entries
        // Ascending walks scan keys from largest down and descending walks from smallest up, so in
        // both cases the first key accepted is the longest jump that still stays within end.
        val ends: Pair<Map<Int, Any>, Iterable<Int>>? = if (ascending) {
            @Suppress("UNCHECKED_CAST")
            val map = entries.get(current) as TreeMap<Int, Any>?
            if (map != null) Pair(map, map.descendingKeySet()) else null
        } else {
            @Suppress("UNCHECKED_CAST")
            val map = entries.get(current) as TreeMap<Int, Any>?
            if (map != null) Pair(map, map.keys) else null
        }
        if (ends == null) {
            return null
        }
        val (targets, keys) = ends
        var found = false
        for (key in keys) {
            // Ascending accepts keys in current+1..end, and descending accepts end..current-1.
            // Every accepted hop therefore moves strictly toward end, which guarantees the walk
            // terminates.
            if (if (ascending) key in current + 1..end else key in end until current) {
                ret.add(targets[key]!!)
                // current moves to the chosen key, so the next pass reads the map stored for that
                // position.
                current = key
                found = true
                break
            }
        }
        // No key inside the remaining range means end cannot be reached from here, so the partial
        // list is thrown away and null is returned.
        if (!found) {
            return null
        }
    }
    return ret
}

/**
 * When DpValue.compare puts the elevation at or below zero, the modifier comes back untouched.
 * Otherwise a ShadowElement is appended with clipping on and ShadowColor.DEFAULT passed for both
 * of its color arguments. Example: elevation 4f gives clip true and one extra element, and
 * elevation 0f returns the modifier itself.
 */
fun applyShadow(
    modifier: Modifier,
    elevation: Float,
    shape: OutlineShape,
): Modifier {
    val clip = DpValue.compare(elevation, 0.0f) > 0
    val color = ShadowColor.DEFAULT
    if (DpValue.compare(elevation, 0.0f) <= 0 && !clip) {
        return modifier
    }
    return modifier.then(ShadowElement(elevation, shape, clip, color, color))
}

/**
 * Only pairs the provider with the target in a new TargetBinding; no other work happens here.
 */
fun newContinuation(provider: NavProvider, target: ResetTarget): TargetBinding {
    return TargetBinding(provider, target)
}

/**
 * The ModifierChain wrapping callback is placed after every element already in modifier.
 */
fun applyModifier(modifier: Modifier, callback: LayoutCallback): Modifier = modifier.then(ModifierChain(callback))

/**
 * Returns the projected position minus the projected scroll delta, where both are cut down to the
 * component chosen by scale and placed on axis. The difference is computed first, but a consumed
 * change yields 0L unless includeConsumed is true. 0L is two packed 0.0f values, because 0.0f has
 * all-zero bits. With a null axis, or a scale kind other than 1 or 2, the delta is used as it is
 * and resolveOffset returns the raw position.
 */
fun resolveScaledOffset(
    change: Change,
    axis: Orientation?,
    scale: Scale,
    includeConsumed: Boolean,
): Long {
    var delta = change.scrollDelta
    if (axis != null) {
        // Keep only the component selected by the scale, moved onto the scroll axis.
        val value: Float? = when (scale.kind) {
            // Kind 1 reads the first component from the high 32 bits, and kind 2 reads the second
            // component from the low 32 bits.
            1 -> Float.fromBits((delta shr 32).toInt())
            2 -> Float.fromBits((delta and 0xffffffffL).toInt())
            else -> null
        }
        if (value != null) {
            val high: Long
            val low: Long
            // Horizontal puts the value in the high half and zeroes the low half, and any other
            // axis does the reverse. Example: a delta packing (3f, 5f) with kind 2 on Horizontal
            // becomes (5f, 0f).
            if (axis == ScrollAxis.Horizontal) {
                high = value.toRawBits().toLong() shl 32
                low = 0.0f.toRawBits().toLong()
            } else {
                high = 0.0f.toRawBits().toLong() shl 32
                low = value.toRawBits().toLong()
            }
            // Masking low stops the sign extension of a negative float's bits from overwriting the
            // high half.
            delta = high or (low and 0xffffffffL)
        }
    }
    val result = Offsets.minus(resolveOffset(change, axis, scale), delta)
    if (!includeConsumed && change.consumed) {
        return 0L
    }
    return result
}

/**
 * Projects the packed position exactly as resolveScaledOffset projects the delta, so the two can
 * be subtracted component by component. A null axis or an unknown scale kind returns the position
 * untouched.
 */
fun resolveOffset(change: Change, axis: Orientation?, scale: Scale): Long {
    if (axis == null) {
        return change.position
    }
    val value: Float = when (scale.kind) {
        1 -> Float.fromBits((change.position shr 32).toInt())
        2 -> Float.fromBits((change.position and 0xffffffffL).toInt())
        else -> return change.position
    }
    val high: Long
    val low: Long
    if (axis == ScrollAxis.Horizontal) {
        high = value.toRawBits().toLong() shl 32
        low = 0.0f.toRawBits().toLong()
    } else {
        // Example: position (10f, 20f) with kind 1 on a non-horizontal axis becomes (0f, 10f),
        // with the value moved into the low half.
        high = 0.0f.toRawBits().toLong() shl 32
        low = value.toRawBits().toLong()
    }
    // The mask drops the sign extension that toLong adds for negative floats such as -1f, which
    // would otherwise fill the high half with ones.
    return high or (0xffffffffL and low)
}

/**
 * Converts every locale of holder.items, in order, into one LocaleList. The first entry of a
 * LocaleList is the primary one, so item order sets preference. An empty holder yields an empty
 * list.
 */
fun TextLocaleTarget.setTextLocales(holder: LocaleHolder) {
    val locales: Array<Locale> = holder.items.map { it.locale }.toTypedArray()
    this.setTextLocales(LocaleList(*locales))
}

/**
 * Builds a [LocaleSpan] covering every locale of this holder.
 */
fun LocaleHolder.convertToAndroidLocaleSpan(): LocaleSpan {
    // Uses the same conversion as setTextLocales, so a span and a target built from one holder
    // carry identical locale lists.
    val locales: Array<Locale> = items.map { it.locale }.toTypedArray()
    val localeList = LocaleList(*locales)
    return LocaleSpan(localeList)
}

/**
 * Shows message with an optional action label and waits up to timeoutMillis for an outcome. A
 * message already on screen is dismissed before the new one is started. When the outcome is null,
 * whatever message is current at that point is dismissed as well. Returns true only for
 * ActionPerformed; any other outcome or null gives false.
 */
suspend fun ListenerHolder.handlePerformAction(
    message: String,
    actionLabel: String?,
    timeoutMillis: Long,
): Boolean {
    // The cast to ShownMessageImpl requires every shown message to be that implementation; any
    // other type throws ClassCastException here.
    val shown = currentMessage.value as ShownMessage?
    if (shown != null) {
        (shown as ShownMessageImpl).dismiss()
    }
    val task = ShowMessageTask(this, message, actionLabel, null, 8.toByte())
    val result = Timeouts.runWithTimeout(timeoutMillis, task) as ActionResult?
    if (result == null) {
        val current = currentMessage.value as ShownMessage?
        if (current != null) {
            (current as ShownMessageImpl).dismiss()
        }
    }
    return result == ActionResult.ActionPerformed
}

/**
 * Formats the class name, an @ and the identity hash in lower-case hex padded to at least seven
 * digits. Anonymous classes use the full binary name, because their simple name is empty. Example:
 * a Foo with identity hash 255 gives Foo@00000ff.
 */
fun Any.toIdentityString(): String =
    InlineHelpers.concat(
        if (javaClass.isAnonymousClass) javaClass.name else javaClass.simpleName,
        "@",
        "%07x".format(System.identityHashCode(this))
    )

/**
 * Copies the keyboard configuration and the current text state into this [EditorInfo].
 */
fun EditorInfo.builder(config: KeyboardConfig, state: TextState) {
    // The IME action code is translated into an imeOptions value through the fixed table below.
    // Code 1 depends on singleLine, giving 6 for a single line and 0 otherwise. A code outside the
    // table goes to Helpers.fail, and the return after it stops the method before inputType is
    // written.
    val imeAction = config.imeAction
    val singleLine = config.singleLine
    var options: Int = when (imeAction) {
        1 -> if (!singleLine) 0 else 6
        0 -> 1
        2 -> 2
        6 -> 5
        5 -> 7
        3 -> 3
        4 -> 4
        7 -> 6
        else -> {
            Helpers.fail("invalid ImeAction")
            return
        }
    }
    // imeOptions is written now and may gain flags later, so options keeps the base value that
    // those later updates are ORed onto.
    imeOptions = options
    // Keyboard type codes map to InputType values. Code 2 also gives the text class 1, but first
    // ORs Int.MIN_VALUE, IME_FLAG_FORCE_ASCII, into imeOptions. An unknown code reaches
    // Helpers.fail after imeOptions has already been set.
    val type: Int = when (config.keyboardType) {
        1 -> 1
        2 -> {
            options = options or Int.MIN_VALUE
            imeOptions = options
            1
        }
        3 -> 2
        4 -> 3
        5 -> 17
        6 -> 33
        7 -> 129
        8 -> 18
        9 -> 8194
        10 -> 145
        11 -> 113
        12 -> 97
        13 -> 49
        14 -> 65
        15 -> 81
        16 -> 177
        17 -> 193
        18 -> 4
        19 -> 20
        20 -> 36
        21 -> 4098
        22 -> 12290
        23 -> 8210
        24 -> 4114
        25 -> 12306
        else -> {
            Helpers.fail("Invalid Keyboard Type")
            return
        }
    }
    inputType = type
    // flags mirrors inputType, so the bit checks below see every flag added so far.
    var flags = type
    // The low four bits are the input class (InputType.TYPE_MASK_CLASS), and 1 is the text class.
    // Multi-line text gets TYPE_TEXT_FLAG_MULTI_LINE, and with action code 1 also
    // IME_FLAG_NO_ENTER_ACTION, so Enter is not turned into an editor action. Example: keyboard
    // type 1 with singleLine false gives inputType 0x20001.
    if (!singleLine && (flags and 0xf) == 1) {
        flags = flags or 0x20000
        inputType = flags
        if (imeAction == 1) {
            imeOptions = 0x40000000 or options
        }
    }
    // Capitalization and auto-correct apply only to the text class. Capitalization codes 1, 2 and
    // 3 add the characters, words and sentences flags respectively, and any other code adds none.
    if ((flags and 0xf) == 1) {
        when (config.capitalization) {
            1 -> {
                flags = flags or 0x1000
                inputType = flags
            }
            2 -> {
                flags = flags or 0x2000
                inputType = flags
            }
            3 -> {
                flags = flags or 0x4000
                inputType = flags
            }
        }
        if (config.autoCorrect) {
            // This write does not update flags, but it is the last change to inputType, so nothing
            // reads flags afterwards.
            inputType = 0x8000 or flags
        }
    }
    // The selection packs start in the high 32 bits and end in the low 32 bits. For example, (3
    // shl 32) or 7 gives start 3 and end 7.
    val selection = state.selection
    initialSelStart = (selection shr 32).toInt()
    initialSelEnd = (selection and 0xffffffffL).toInt()
    EditorInfoHelper.setInitialText(this, state.text.text)
    // IME_FLAG_NO_FULLSCREEN is ORed in after every other imeOptions write, so none of those
    // writes can drop it.
    imeOptions = imeOptions or 0x2000000
}

/**
 * Hands info to the configured EmojiSupport instance for adjustment. When EmojiSupport is not
 * configured, info is left exactly as it came in.
 */
fun applyEditorInfo(info: EditorInfo) {
    if (!EmojiSupport.isConfigured()) {
        return
    }
    EmojiSupport.get().updateEditorInfo(info)
}

/**
 * Returns the SharedDefaults.DEFAULT field directly, so every caller receives that same object.
 */
fun getDefault(): SharedDefaults = SharedDefaults.DEFAULT

/**
 * Draws a clickable text chip. A selected chip fills with the accent color, or the fallback
 * surface, and gets a zero-width border. An unselected chip uses the fallback surface with a
 * border of width 1 in the outline color, or the text color at 40 percent alpha. Each argument
 * owns one slot in dirty: text the bits of 6, selected 0x30, style 0x180 and onClick 0xc00. A slot
 * the caller already filled is kept as is, and the composer is not asked about that argument.
 */
fun ChipLabel(
    text: String,
    selected: Boolean,
    style: Style,
    onClick: Callback,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1395697474)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changedBoolean(selected)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changed(style)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changedInstance(onClick)) 2048 else 1024
    }
    // 0x493 picks bit 0 plus the lower bit of each slot, and equals 1170 (2+16+128+1024) only when
    // every slot says unchanged and bit 0 is clear. shouldExecute receives false in exactly that
    // case. Example: a new text puts 4 in its slot, bit 1 is clear, the masked value falls below
    // 1170 and the chip is emitted again.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val colors = style.colors
        val shapes = style.shapes
        val fallback: Long
        val background: Long
        if (selected) {
            val accent = colors.accent
            fallback = ColorValue.FALLBACK_SURFACE
            background = UiUtil.orDefault(accent, fallback)
        } else {
            fallback = ColorValue.FALLBACK_SURFACE
            background = fallback
        }
        val textColor: Long = if (selected) {
            UiUtil.orDefault(colors.onAccent, ColorValue.FALLBACK_CONTENT)
        } else {
            UiUtil.orDefault(colors.onSurface, ColorValue.FALLBACK_CONTENT)
        }
        // A selected chip has border width 0, so the border color only shows on unselected chips.
        val borderColor = if (!selected) UiUtil.orDefault(colors.outline, ColorValue.withAlpha(0.4f, textColor)) else fallback
        val modifier = Paddings.withValues(
            UiKit.clickable(
                Drawing.border(
                    Backgrounds.background(UiKit.clip(EmptyModifier.INSTANCE, shapes.chip), background, LayerDefaults.rectangle),
                    if (selected) 0.0f else 1.0f,
                    borderColor,
                    shapes.chip
                ),
                false, null, ClickRole(0), onClick, 11
            ),
            style.spacings.chipPadding
        )
        // The node is created on first insertion and reused afterwards. Its measure policy, locals
        // and key hash are set before Updater.init and the materialized modifier after it, and
        // every node emitted by these composables follows the same order.
        val policy = BoxLayout.measurePolicy(LayoutKit.textBoxAlignment, false)
        val keyHash = composer.compositeKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = Modifiers.materialize(composer, modifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(LayoutNode.constructor)
        } else {
            composer.useNode()
        }
        Updater.set(NodeSetters.setMeasurePolicy, composer, policy)
        Updater.set(NodeSetters.setCompositionLocalMap, composer, locals)
        Updater.set(NodeSetters.setCompositeKeyHash, composer, keyHash)
        Updater.init(composer)
        Updater.set(NodeSetters.setModifier, composer, materialized)
        // (dirty and 0xe) forwards the text slot unchanged, because text is also the first
        // argument of UiKit.text.
        UiKit.text(
            text, null,
            TextStyleSpec.copy(style.typography.chip, textColor, 0L, null, null, 0L, 0L, null, 16777214),
            2, false, 1, 0, composer, (dirty and 0xe) or 0x186000, 938
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    // When a restart scope exists, it gets a ChipLabelRestart holding the original arguments and
    // changed, so this chip can be recomposed on its own later.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ChipLabelRestart(text, selected, style, onClick, changed)
    }
}

/**
 * Draws a clickable frame of size 32, clipped to the theme's icon shape with a border of width 1,
 * and inside it an icon of size 16 tinted with onSurface or the fallback content color. The label
 * is never drawn; it becomes the frame's semantics description. The border uses the outline color,
 * or the tint at 40 percent alpha. Dirty slots follow ChipLabel's layout, in the order icon,
 * label, style, onClick.
 */
fun IconLabel(
    icon: CacheHolder,
    label: String,
    style: Style,
    onClick: Callback,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-624292015)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(icon)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(label)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changed(style)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changedInstance(onClick)) 2048 else 1024
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val colors = style.colors
        val outline = colors.outline
        val onSurface = colors.onSurface
        val fallback = ColorValue.FALLBACK_CONTENT
        val borderColor = UiUtil.orDefault(outline, ColorValue.withAlpha(0.4f, UiUtil.orDefault(onSurface, fallback)))
        val tint = UiUtil.orDefault(onSurface, fallback)
        val shape = style.shapes.icon
        val base = EmptyModifier.INSTANCE
        val clickable = UiKit.clickable(
            Drawing.border(UiKit.clip(Sizing.size(base, 32.0f), shape), 1.0f, borderColor, shape),
            false, null, ClickRole(0), onClick, 11
        )
        // (dirty and 0x70) == 32 means the label slot reports a change, so the remembered
        // description is rebuilt. Otherwise the stored description is reused, unless the slot is
        // still empty.
        val labelChanged = (dirty and 0x70) == 32
        var description = composer.rememberedValue()
        if (labelChanged || description === ComposerEmpty.marker) {
            description = DescriptionSemantics(label, 10.toByte())
            composer.updateRememberedValue(description)
        }
        val modifier = SemanticsModifiers.semantics(clickable, false, description as Consumer)
        val policy = BoxLayout.measurePolicy(LayoutKit.iconBoxAlignment, false)
        val keyHash = composer.compositeKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = Modifiers.materialize(composer, modifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(LayoutNode.constructor)
        } else {
            composer.useNode()
        }
        Updater.set(NodeSetters.setMeasurePolicy, composer, policy)
        Updater.set(NodeSetters.setCompositionLocalMap, composer, locals)
        Updater.set(NodeSetters.setCompositeKeyHash, composer, keyHash)
        Updater.init(composer)
        Updater.set(NodeSetters.setModifier, composer, materialized)
        // The vector painter is remembered per icon by Painters.rememberVector, and the 56 flags
        // passed on to Widgets.image are fixed values that do not depend on dirty.
        val painter = Painters.rememberVector(icon, composer)
        val colorTint = ColorTint(tint, 5)
        Widgets.image(painter, null, Sizing.size(base, 16.0f), null, null, 0.0f, colorTint, composer, 56, 56)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = IconLabelRestart(icon, label, style, onClick, changed)
    }
}

/**
 * Shows text as a clickable link in typography.link, colored with the link color, else
 * onBackground, else the fallback content color. It tracks only three slots, so the skip test uses
 * 0x93 against 146 (2+16+128).
 */
fun ComposeText(
    text: String,
    style: Style,
    onClick: Callback,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-496722444)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(style)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(onClick)) 256 else 128
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val role = ClickRole(0)
        val modifier = UiKit.clickable(EmptyModifier.INSTANCE, false, null, role, onClick, 11)
        val linkStyle = style.typography.link
        val colors = style.colors
        UiKit.text(
            text, modifier,
            TextStyleSpec.copy(
                linkStyle,
                UiUtil.orDefault(colors.link, UiUtil.orDefault(colors.onBackground, ColorValue.FALLBACK_CONTENT)),
                0L, null, null, 0L, 0L, null, 16773118
            ),
            2, false, 1, 0, composer, (dirty and 0xe) or 0x186000, 936
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ComposeTextRestart(text, style, onClick, changed, 8.toByte())
    }
}

/**
 * Draws an arrow of size 14 in color, rotated through a graphics layer that is fed by rotation.
 * dirty is built without checking which slots the caller already filled. Its middle slot tracks
 * the constant size 14f rather than a parameter.
 */
fun RotatingArrow(color: Long, rotation: Callback, composer: Composer, changed: Int) {
    composer.startRestartGroup(1818799797)
    val dirty = (if (composer.changedLong(color)) 4 else 2) or changed or
            (if (composer.changedFloat(14.0f)) 32 else 16) or
            (if (composer.changedInstance(rotation)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val sized = Sizing.size(EmptyModifier.INSTANCE, 14.0f)
        // (dirty and 0x380) == 256 is the rotation slot reporting a change, and the layer block is
        // rebuilt then. Likewise, the drawing is rebuilt when the color slot reports a change
        // ((dirty and 0xe) == 4). Each rememberedValue call reads the next remembered slot, so the
        // two remembers must keep this order.
        val rotationChanged = (dirty and 0x380) == 256
        var layer = composer.rememberedValue()
        val empty = ComposerEmpty.marker
        if (rotationChanged || layer === empty) {
            layer = RotationLayer(rotation, 3.toByte())
            composer.updateRememberedValue(layer)
        }
        val modifier = LayerDefaults.graphicsLayer(sized, layer as Consumer)
        val colorChanged = (dirty and 0xe) == 4
        var drawing = composer.rememberedValue()
        if (colorChanged || drawing === empty) {
            drawing = ArrowDrawing(color, 3.toByte())
            composer.updateRememberedValue(drawing)
        }
        Drawing.canvas(0, drawing as Consumer, composer, modifier)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RotatingArrowRestart(color, rotation, changed)
    }
}

/**
 * Picks the image to show for a failed load. For a MissingDataException, it tries the request's
 * fallback factory, then the defaults' fallback, then the request's error factory, then the
 * defaults' error factory, and stops at the first non-null image. Any other error skips both
 * fallback factories. The image may still end up null, but the result always carries the request
 * and the error.
 */
fun errorResult(request: ImageLoadRequest, error: Throwable): LoadErrorResult {
    var image: LoadedImage?
    if (error is MissingDataException) {
        val fallback = request.fallbackFactory
        val defaults = request.defaults
        image = fallback.invoke(request) as LoadedImage?
        if (image == null) {
            image = defaults.fallbackFactory.invoke(request) as LoadedImage?
        }
        if (image == null) {
            image = request.errorFactory.invoke(request) as LoadedImage?
            if (image == null) {
                image = defaults.errorFactory.invoke(request) as LoadedImage?
            }
        }
    } else {
        image = request.errorFactory.invoke(request) as LoadedImage?
        if (image == null) {
            image = request.defaults.errorFactory.invoke(request) as LoadedImage?
        }
    }
    return LoadErrorResult(image, request, error)
}

/**
 * Shows source as a lazy column and remembers a ListContent built from source and arrangement.
 * Scroll state, padding, alignment, arrangement, fling handler, scroll flag and overscroll are all
 * passed through to Widgets.lazyColumn. Only source, modifier and scrollState are compared here;
 * the remaining slots are fixed by OR-ing in 0x16406000. content is tracked separately in
 * contentDirty and forwarded as the second flags word.
 */
fun ContentSection(
    source: ListSource,
    modifier: Modifier,
    scrollState: ListScrollState,
    contentPadding: ListContentPadding,
    alignment: ListAlignment?,
    arrangement: ListArrangement?,
    flingHandler: FlingHandler,
    userScrollEnabled: Boolean,
    overscroll: OverscrollSpec,
    content: Consumer,
    composer: Composer,
    changed: Int,
) {
    var enabled = userScrollEnabled
    composer.startRestartGroup(-2072102870)
    val dirty = changed or (if (composer.changed(source)) 4 else 2) or
            (if (composer.changed(modifier)) 32 else 16) or
            (if (composer.changed(scrollState)) 256 else 128) or 0x16406000
    val contentDirty = if (composer.changedInstance(content)) 4 else 2
    val usedFling: FlingHandler
    val usedOverscroll: OverscrollSpec
    // The body runs unless every slot selected by 0x12492493 reads unchanged (306783378) and
    // contentDirty's low two bits are 2, which means content is unchanged too.
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (contentDirty and 3) != 2)) {
        composer.startDefaults()
        val empty = ComposerEmpty.marker
        val masked: Int
        // When the caller supplied defaults and they are still valid, the given handler and
        // overscroll are reused. Otherwise the defaults are still remembered, but the caller's
        // handler, overscroll and scroll flag are kept.
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            usedFling = flingHandler
            usedOverscroll = overscroll
            // The mask 0x8e3fffff clears bits 22 to 24 and 28 to 30 before the flags are
            // forwarded.
            masked = dirty and 0x8e3fffff.toInt()
        } else {
            val decay = Decays.remember(composer)
            val decayChanged = composer.changed(decay)
            var handler = composer.rememberedValue()
            if (decayChanged || handler === empty) {
                handler = DefaultFlingHandler(decay)
                composer.updateRememberedValue(handler)
            }
            usedFling = flingHandler
            Overscrolls.remember(composer)
            usedOverscroll = overscroll
            masked = dirty and 0x8e3fffff.toInt()
            enabled = userScrollEnabled
        }
        composer.endDefaults()
        val sourceFlags = (masked and 0xe) or 0x30
        // sourceChanged is true when the source slot holds 4, or when the slot holds a value other
        // than 2 or 6 and composer.changed(source) reports a change. Slot values 2 and 6 count as
        // unchanged without asking the composer. Example: slot 4 makes the last test false, so
        // sourceChanged becomes true.
        val sourceChanged =
            !(((((sourceFlags and 0xe) xor 6) <= 4) || !composer.changed(source)) && (sourceFlags and 6) != 4)
        var listContent = composer.rememberedValue()
        if (sourceChanged || listContent === empty) {
            // The adapter also captures arrangement, but only a source change rebuilds it.
            listContent = ListContent(ListContentAdapter(source, arrangement))
            composer.updateRememberedValue(listContent)
        }
        // Shifting by 3 moves the modifier and scrollState slots down to the positions that
        // lazyColumn uses for its first two arguments.
        val shifted = masked shr 3
        Widgets.lazyColumn(
            modifier, scrollState, listContent as ListContent, contentPadding, usedFling, enabled,
            usedOverscroll, alignment, arrangement, content, composer,
            (shifted and 0x70) or ((shifted and 0xe) or 0x30000) or 0x30c06c00,
            6 or ((contentDirty shl 3) and 0x70)
        )
    } else {
        composer.skipToGroupEnd()
        usedFling = flingHandler
        usedOverscroll = overscroll
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ContentSectionRestart(
            source, modifier, scrollState, contentPadding, alignment, arrangement,
            usedFling, enabled, usedOverscroll, content, changed
        )
    }
}

/**
 * Shows up to four actions for item, in this order: primary link, secondary target, first extra
 * link and first tag. layout chooses the row: ordinal 0 uses ChipLabel with spacing 8, 1 uses
 * IconLabel with 6, and 2 uses ComposeText with 16. Each action appears only when its target is
 * non-null and not blank. The tag action appears whenever tags has a first element, even when that
 * tag's target is null. Every click goes through one remembered ItemActionHandler built from item,
 * the action callback and the UriOpener.
 */
fun MessageContent(
    item: ListItemData,
    layout: ActionLayout,
    style: Style,
    modifier: Modifier,
    labels: ActionLabels,
    onAction: Consumer?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val setModifier = NodeSetters.setModifier
    val setKeyHash = NodeSetters.setCompositeKeyHash
    val setLocals = NodeSetters.setCompositionLocalMap
    val setMeasurePolicy = NodeSetters.setMeasurePolicy
    val centerVertically = LayoutKit.centerVertically
    val tags = item.tags
    val tagLabel = labels.tagLabel
    val extraLabel = labels.extraLabel
    val secondaryLabel = labels.secondaryLabel
    val primaryLabel = labels.primaryLabel
    composer.startRestartGroup(1674630063)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changedInt(layout.ordinal)) 32 else 16
    }
    // The 0xc00 slot is OR-ed in as a fixed value, so that argument is never compared on its own.
    val withStyle = (if ((changed and 0x180) == 0) dirty or (if (composer.changed(style)) 256 else 128) else dirty) or 0xc00
    var flags = if ((changed and 0x6000) == 0) withStyle or (if (composer.changed(labels)) 16384 else 8192) else withStyle
    if ((0x30000 and changed) == 0) {
        flags = flags or if (composer.changedInstance(null)) 131072 else 65536
    }
    // Bit 0x40 of defaults means onAction was not supplied. Its slot is then forced to 0x180000,
    // and the body uses null as the action.
    val actionDefaulted = defaults and 0x40
    if (actionDefaulted != 0) {
        flags = flags or 0x180000
    } else if ((changed and 0x180000) == 0) {
        flags = flags or if (composer.changedInstance(onAction)) 1048576 else 524288
    }
    val resultModifier: Modifier
    val action: Consumer?
    if (composer.shouldExecute(flags and 1, (flags and 0x92493) != 599186)) {
        action = if (actionDefaulted != 0) null else onAction
        val opener = composer.consume(Locals.uriOpener) as UriOpener
        val primaryTarget: String? = item.primaryLink?.target
        val secondaryTarget: String? = item.secondaryTarget
        val extraTarget: String? = item.extraLinks.firstOrNull()?.target
        val firstTag = tags.firstOrNull()
        val tagTarget: String? = firstTag?.target
        val hasTag = tags.firstOrNull() != null
        // The handler is rebuilt when the item slot reports a change ((flags and 0xe) == 4), when
        // the slot at bits 16 to 18 or the onAction slot does, or when the opener differs from the
        // remembered one.
        val recompute = ((flags and 0xe) == 4) or ((flags and 0x70000) == 131072) or
                ((flags and 0x380000) == 1048576) or composer.changed(opener)
        var handler = composer.rememberedValue()
        val empty = ComposerEmpty.marker
        if (recompute || handler === empty) {
            handler = ItemActionHandler(item, action, opener, 8.toByte())
            composer.updateRememberedValue(handler)
        }
        val onTarget = handler as BiCallback
        val factory = LayoutNode.constructor
        val base = EmptyModifier.INSTANCE
        // Each branch and each optional child opens its own replace group with a distinct key. An
        // absent child still opens and closes an empty group, so the slot table keeps the same
        // shape whether an action is shown or hidden.
        when (layout.ordinal) {
            0 -> {
                composer.startReplaceGroup(-1293211398)
                val policy = Rows.measurePolicy(SpacedArrangement(8.0f, true, Helpers(0.toByte())), centerVertically, composer, 54)
                val keyHash = composer.compositeKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, base)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, policy)
                Updater.set(setLocals, composer, locals)
                Updater.set(setKeyHash, composer, keyHash)
                Updater.init(composer)
                Updater.set(setModifier, composer, materialized)
                if (primaryTarget != null && !TextChecks.isBlank(primaryTarget)) {
                    composer.startReplaceGroup(-721206900)
                    val clickChanged = composer.changed(onTarget) or composer.changed(primaryTarget)
                    var click = composer.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = ActionClick(onTarget, primaryTarget, 7.toByte())
                        composer.updateRememberedValue(click)
                    }
                    // (flags and 0x380) passes the style slot straight through, because style is
                    // ChipLabel's third argument too. 0x30 marks selected as a fixed value.
                    ChipLabel(primaryLabel, false, style, click as Callback, composer, (flags and 0x380) or 0x30)
                } else {
                    composer.startReplaceGroup(-882484201)
                }
                composer.endGroup(false)
                if (secondaryTarget != null && !TextChecks.isBlank(secondaryTarget)) {
                    composer.startReplaceGroup(-721202417)
                    val clickChanged = composer.changed(onTarget) or composer.changed(secondaryTarget)
                    var click = composer.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = ActionClick(onTarget, secondaryTarget, 8.toByte())
                        composer.updateRememberedValue(click)
                    }
                    ChipLabel(secondaryLabel, false, style, click as Callback, composer, (flags and 0x380) or 0x30)
                } else {
                    composer.startReplaceGroup(-882342345)
                }
                composer.endGroup(false)
                if (extraTarget != null && !TextChecks.isBlank(extraTarget)) {
                    composer.startReplaceGroup(-721197841)
                    val clickChanged = composer.changed(onTarget) or composer.changed(extraTarget)
                    var click = composer.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = ActionClick(onTarget, extraTarget, 9.toByte())
                        composer.updateRememberedValue(click)
                    }
                    ChipLabel(extraLabel, false, style, click as Callback, composer, (flags and 0x380) or 0x30)
                } else {
                    composer.startReplaceGroup(-882200489)
                }
                composer.endGroup(false)
                if (hasTag) {
                    composer.startReplaceGroup(-721193579)
                    val clickChanged = composer.changed(onTarget) or composer.changed(tagTarget)
                    var click = composer.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = ActionClick(onTarget, tagTarget, 10.toByte())
                        composer.updateRememberedValue(click)
                    }
                    // The tag chip is the only chip drawn as selected, so it gets the accent fill
                    // and no border.
                    ChipLabel(tagLabel, true, style, click as Callback, composer, (flags and 0x380) or 0x30)
                } else {
                    composer.startReplaceGroup(-882062601)
                }
                composer.endGroup(false)
                // endGroup(true) closes the row node, and the following endGroup(false) closes the
                // branch's replace group.
                composer.endGroup(true)
                composer.endGroup(false)
            }
            1 -> {
                composer.startReplaceGroup(-1293186242)
                val policy = Rows.measurePolicy(SpacedArrangement(6.0f, true, Helpers(0.toByte())), centerVertically, composer, 54)
                val keyHash = composer.compositeKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, base)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, policy)
                Updater.set(setLocals, composer, locals)
                Updater.set(setKeyHash, composer, keyHash)
                Updater.init(composer)
                Updater.set(setModifier, composer, materialized)
                if (primaryTarget != null && !TextChecks.isBlank(primaryTarget)) {
                    composer.startReplaceGroup(-907957628)
                    val icon = labels.primaryIcon
                    val clickChanged = composer.changed(onTarget) or composer.changed(primaryTarget)
                    var click = composer.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = ActionClick(onTarget, primaryTarget, 11.toByte())
                        composer.updateRememberedValue(click)
                    }
                    // IconLabel also takes style as its third argument, so only the style slot is
                    // forwarded and IconLabel computes the remaining slots itself.
                    IconLabel(icon, primaryLabel, style, click as Callback, composer, flags and 0x380)
                } else {
                    composer.startReplaceGroup(1918192238)
                }
                composer.endGroup(false)
                if (secondaryTarget != null && !TextChecks.isBlank(secondaryTarget)) {
                    composer.startReplaceGroup(-907952664)
                    val icon = labels.secondaryIcon
                    val clickChanged = composer.changed(onTarget) or composer.changed(secondaryTarget)
                    var click = composer.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = ActionClick(onTarget, secondaryTarget, 0.toByte())
                        composer.updateRememberedValue(click)
                    }
                    IconLabel(icon, secondaryLabel, style, click as Callback, composer, flags and 0x380)
                } else {
                    composer.startReplaceGroup(1918349966)
                }
                composer.endGroup(false)
                if (extraTarget != null && !TextChecks.isBlank(extraTarget)) {
                    composer.startReplaceGroup(-907947576)
                    val icon = labels.extraIcon
                    val clickChanged = composer.changed(onTarget) or composer.changed(extraTarget)
                    var click = composer.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = ActionClick(onTarget, extraTarget, 1.toByte())
                        composer.updateRememberedValue(click)
                    }
                    IconLabel(icon, extraLabel, style, click as Callback, composer, flags and 0x380)
                } else {
                    composer.startReplaceGroup(1918507694)
                }
                composer.endGroup(false)
                if (hasTag) {
                    composer.startReplaceGroup(-907942797)
                    val icon = labels.tagIcon
                    val clickChanged = composer.changed(onTarget) or composer.changed(tagTarget)
                    var click = composer.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = ActionClick(onTarget, tagTarget, 2.toByte())
                        composer.updateRememberedValue(click)
                    }
                    IconLabel(icon, tagLabel, style, click as Callback, composer, flags and 0x380)
                } else {
                    composer.startReplaceGroup(1918666414)
                }
                composer.endGroup(false)
                composer.endGroup(true)
                composer.endGroup(false)
            }
            2 -> {
                composer.startReplaceGroup(-1293159082)
                val policy = Rows.measurePolicy(SpacedArrangement(16.0f, true, Helpers(0.toByte())), centerVertically, composer, 48)
                val keyHash = composer.compositeKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, base)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, policy)
                Updater.set(setLocals, composer, locals)
                Updater.set(setKeyHash, composer, keyHash)
                Updater.init(composer)
                Updater.set(setModifier, composer, materialized)
                if (primaryTarget != null && !TextChecks.isBlank(primaryTarget)) {
                    composer.startReplaceGroup(241874628)
                    val clickChanged = composer.changed(onTarget) or composer.changed(primaryTarget)
                    var click = composer.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = ActionClick(onTarget, primaryTarget, 3.toByte())
                        composer.updateRememberedValue(click)
                    }
                    // (flags shr 3) and 0x70 moves the style slot from bits 7 to 9 down to bits 4
                    // to 6, the position of ComposeText's second argument. A changed style, 256
                    // here, arrives there as 32.
                    ComposeText(primaryLabel, style, click as Callback, composer, (flags shr 3) and 0x70)
                } else {
                    composer.startReplaceGroup(-1091743281)
                }
                composer.endGroup(false)
                if (secondaryTarget != null && !TextChecks.isBlank(secondaryTarget)) {
                    composer.startReplaceGroup(241878599)
                    val clickChanged = composer.changed(onTarget) or composer.changed(secondaryTarget)
                    var click = composer.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = ActionClick(onTarget, secondaryTarget, 4.toByte())
                        composer.updateRememberedValue(click)
                    }
                    ComposeText(secondaryLabel, style, click as Callback, composer, (flags shr 3) and 0x70)
                } else {
                    composer.startReplaceGroup(-1091617297)
                }
                composer.endGroup(false)
                if (extraTarget != null && !TextChecks.isBlank(extraTarget)) {
                    composer.startReplaceGroup(241882663)
                    val clickChanged = composer.changed(onTarget) or composer.changed(extraTarget)
                    var click = composer.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = ActionClick(onTarget, extraTarget, 5.toByte())
                        composer.updateRememberedValue(click)
                    }
                    ComposeText(extraLabel, style, click as Callback, composer, (flags shr 3) and 0x70)
                } else {
                    composer.startReplaceGroup(-1091491313)
                }
                composer.endGroup(false)
                if (hasTag) {
                    composer.startReplaceGroup(241886414)
                    val clickChanged = composer.changed(onTarget) or composer.changed(tagTarget)
                    var click = composer.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = ActionClick(onTarget, tagTarget, 6.toByte())
                        composer.updateRememberedValue(click)
                    }
                    ComposeText(tagLabel, style, click as Callback, composer, (flags shr 3) and 0x70)
                } else {
                    composer.startReplaceGroup(-1091368305)
                }
                composer.endGroup(false)
                composer.endGroup(true)
                composer.endGroup(false)
            }
            else -> {
                composer.startReplaceGroup(-1293211497)
                composer.endGroup(false)
                // An ordinal outside 0 to 2 closes its empty group and hands off to
                // Failures.noBranch, and the return skips registering the restart block.
                Failures.noBranch()
                return
            }
        }
        // When the body ran, the restart block stores EmptyModifier instead of the caller's
        // modifier. When the body was skipped, the caller's modifier and onAction are stored.
        resultModifier = base
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
        action = onAction
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = MessageContentRestart(item, layout, style, resultModifier, labels, action, changed, defaults)
    }
}

/**
 * Draws text inside a small badge. The background is badgeBackground, else 15 percent alpha of the
 * tint, else of the accent, else of the content color. The text color is badgeText, else the tint,
 * else onAccent, else the content color. The badge is clipped to the theme's badge shape and
 * padded symmetrically by 10 and 3. All five slots are OR-ed in without first checking changed.
 */
fun SubtitleText(
    text: String,
    tint: ColorValue?,
    colors: ThemeColors,
    shapes: ThemeShapes,
    typography: TextStyles,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1997815837)
    val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(tint)) 32 else 16) or
            (if (composer.changed(colors)) 256 else 128) or (if (composer.changed(shapes)) 2048 else 1024) or
            (if (composer.changed(typography)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val content = UiUtil.orDefault(colors.onBackground, ColorValue.FALLBACK_CONTENT)
        val background = UiUtil.orDefault(
            colors.badgeBackground,
            ColorValue.withAlpha(0.15f, if (tint != null) tint.value else UiUtil.orDefault(colors.accent, content))
        )
        val textColor = UiUtil.orDefault(
            colors.badgeText,
            if (tint != null) tint.value else UiUtil.orDefault(colors.onAccent, content)
        )
        val shape = shapes.badge
        val base = EmptyModifier.INSTANCE
        val modifier = Paddings.symmetric(
            Backgrounds.background(UiKit.clip(base, shape), background, LayerDefaults.rectangle).then(base),
            10.0f,
            3.0f
        )
        val policy = BoxLayout.measurePolicy(LayoutKit.textBoxAlignment, false)
        val keyHash = composer.compositeKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = Modifiers.materialize(composer, modifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(LayoutNode.constructor)
        } else {
            composer.useNode()
        }
        Updater.set(NodeSetters.setMeasurePolicy, composer, policy)
        Updater.set(NodeSetters.setCompositionLocalMap, composer, locals)
        Updater.set(NodeSetters.setCompositeKeyHash, composer, keyHash)
        Updater.init(composer)
        Updater.set(NodeSetters.setModifier, composer, materialized)
        UiKit.text(
            text, null,
            TextStyleSpec.copy(typography.label, textColor, 0L, null, null, 0L, 0L, null, 16777214),
            2, false, 1, 0, composer, (dirty and 0xe) or 0x186000, 938
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SubtitleTextRestart(text, tint, colors, shapes, typography, changed, 9.toByte())
    }
}

/**
 * Draws a clickable, full-width list entry whose background animates over 200 ms between the
 * selected and normal colors. The top row holds a dot of size 8 colored by the first tag (or the
 * secondary color at 40 percent alpha), the title filling the remaining width, an optional
 * subtitle and a RotatingArrow that turns to 180 when selected. Below it, an optional detail row
 * shows the summary and the tag name.
 */
fun ItemRow(
    item: ListItemData,
    selected: Boolean,
    onClick: Callback,
    density: DensityMode,
    options: RowOptions,
    style: Style,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val typography = style.typography
    composer.startRestartGroup(964769586)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changedBoolean(selected)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(onClick)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changedInt(density.ordinal)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changed(options)) 16384 else 8192
    }
    // The 0x180000 slot is forced for the last argument, so it is never compared. The 0x92493
    // against 599186 test then works slot by slot, as in ChipLabel.
    val flags = (if ((0x30000 and changed) == 0) dirty or (if (composer.changed(style)) 131072 else 65536) else dirty) or 0x180000
    val resultModifier: Modifier
    if (composer.shouldExecute(flags and 1, (0x92493 and flags) != 599186)) {
        val colors = style.colors
        val tags = item.tags
        // The first tag and its color are both remembered. The color is recomputed whenever
        // composer.changed reports a different tag list or palette.
        val tagsChanged = composer.changed(tags)
        var first = composer.rememberedValue()
        val empty = ComposerEmpty.marker
        if (tagsChanged || first === empty) {
            first = tags.firstOrNull()
            composer.updateRememberedValue(first)
        }
        val firstTag = first as TagInfo?
        val palette = colors.palette
        val colorChanged = composer.changed(tags) or composer.changed(palette)
        var tagColorValue = composer.rememberedValue()
        if (colorChanged || tagColorValue === empty) {
            // Prefer the tag's color key, then fall back to its name.
            val colorKey = firstTag?.colorKey
            val byKey = if (colorKey != null) palette.colorFor(colorKey) else null
            tagColorValue = if (byKey != null) {
                byKey
            } else if (firstTag != null) {
                val name = firstTag.name
                if (name != null) palette.colorFor(name) else null
            } else {
                null
            }
            composer.updateRememberedValue(tagColorValue)
        }
        val tagColor = tagColorValue as ColorValue?
        val background: Long = if (selected) {
            UiUtil.orDefault(colors.selectedBackground, ColorValue.FALLBACK_SURFACE)
        } else {
            UiUtil.orDefault(colors.background, ColorValue.FALLBACK_SURFACE)
        }
        // Both animations share the same 200 ms tween, so the background and the arrow rotation
        // run over the same duration.
        val animatedBackground = ColorAnimations.animate(background, UiKit.tween(200, 6, null), composer, 432, 8)
        val animatedRotation = FloatAnimations.animate(if (selected) 180.0f else 0.0f, UiKit.tween(200, 6, null), composer, 48)
        val textColor = UiUtil.orDefault(colors.onBackground, ColorValue.FALLBACK_CONTENT)
        val secondary = UiUtil.orDefault(colors.secondaryText, ColorValue.withAlpha(0.6f, textColor))
        val direction = composer.consume(CompositionLocals.localLayoutDirection) as LayoutDirectionKind
        val spacings = style.spacings
        // Density ordinal 0 picks primaryPadding and ordinal 1 picks secondaryPadding. Any other
        // ordinal reaches Failures.noBranch, and the method returns at once.
        val padding: PaddingSpec = when (density.ordinal) {
            0 -> spacings.primaryPadding
            1 -> spacings.secondaryPadding
            else -> {
                Failures.noBranch()
                return
            }
        }
        val startChanged = composer.changed(padding) or composer.changedInt(direction.ordinal) or composer.changedFloat(8.0f)
        var start = composer.rememberedValue()
        if (startChanged || start === empty) {
            // The detail row starts under the title: the start padding plus the dot width 8 plus
            // the spacer 10. Example: a start padding of 16 gives 34.
            val inset = Paddings.start(padding, direction) + 8.0f + 10.0f
            start = DpValue(inset)
            composer.updateRememberedValue(start)
        }
        val startInset = (start as DpValue).value
        val endChanged = composer.changed(padding) or composer.changedInt(direction.ordinal)
        var end = composer.rememberedValue()
        if (endChanged || end === empty) {
            // Only the end padding is carried over, so the detail row's right edge matches the top
            // row's.
            val inset = Paddings.end(padding, direction)
            end = DpValue(inset)
            composer.updateRememberedValue(end)
        }
        val endInset = (end as DpValue).value
        val base = EmptyModifier.INSTANCE
        val fill = Sizing.fillWidth(base, 1.0f)
        val backgroundChanged = composer.changed(animatedBackground)
        var drawBackground = composer.rememberedValue()
        if (backgroundChanged || drawBackground === empty) {
            drawBackground = AnimatedBackground(animatedBackground, 1.toByte())
            composer.updateRememberedValue(drawBackground)
        }
        // The animated color is painted through drawBehind. The remembered draw block is rebuilt
        // only when composer.changed reports a different animatedBackground.
        val clickable = UiKit.clickable(Modifiers.drawBehind(fill, drawBackground as Consumer), false, null, null, onClick, 15)
        val columnPolicy = Columns.measurePolicy(LayoutHelpers.topArrangement, LayoutKit.startHorizontally, composer, 0)
        val keyHash = composer.compositeKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = Modifiers.materialize(composer, clickable)
        composer.startNode()
        val inserting = composer.inserting
        val factory = LayoutNode.constructor
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        Updater.set(setMeasurePolicy, composer, columnPolicy)
        val setLocals = NodeSetters.setCompositionLocalMap
        Updater.set(setLocals, composer, locals)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        Updater.set(setKeyHash, composer, keyHash)
        Updater.init(composer)
        val setModifier = NodeSetters.setModifier
        Updater.set(setModifier, composer, materialized)
        val rowModifier = Paddings.withValues(Sizing.fillWidth(base, 1.0f), padding)
        val centerVertically = LayoutKit.centerVertically
        val startArrangement = LayoutHelpers.startArrangement
        val rowPolicy = Rows.measurePolicy(startArrangement, centerVertically, composer, 48)
        val rowKeyHash = composer.compositeKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = Modifiers.materialize(composer, rowModifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, rowPolicy)
        Updater.set(setLocals, composer, rowLocals)
        // The nested nodes set their key hash through Updater.setKeyHash, instead of the
        // set-then-init pair used for the outer column.
        Updater.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, rowMaterialized)
        BoxLayout.box(
            Backgrounds.background(
                UiKit.clip(Sizing.size(base, 8.0f), RoundShapes.circle),
                if (tagColor != null) tagColor.value else ColorValue.withAlpha(0.4f, secondary),
                LayerDefaults.rectangle
            ),
            composer,
            0
        )
        // This spacer of 10 and the dot of 8 are the two widths added into startInset, so changing
        // either one moves the detail row out of line with the title.
        NodeUpdates.spacer(composer, Sizing.width(base, 10.0f))
        val title = item.title
        val weight = WeightSpec(1.0f, true)
        val titleStyle = typography.title
        val bodyStyle = typography.body
        UiKit.text(
            title, weight,
            TextStyleSpec.copy(titleStyle, textColor, 0L, null, null, 0L, 0L, null, 16777214),
            2, false, 1, 0, composer, 1597440, 936
        )
        val subtitle = item.subtitle
        if (subtitle != null && !TextChecks.isBlank(subtitle)) {
            composer.startReplaceGroup(-1507394426)
            NodeUpdates.spacer(composer, Sizing.width(base, 8.0f))
            UiKit.text(
                subtitle, null,
                TextStyleSpec.copy(typography.caption, secondary, 0L, null, FontWeights.emphasis, 0L, 0L, null, 16777182),
                0, false, 1, 0, composer, 1572864, 954
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1507083062)
            composer.endGroup(false)
        }
        NodeUpdates.spacer(composer, Sizing.width(base, 8.0f))
        val rotationChanged = composer.changed(animatedRotation)
        var rotation = composer.rememberedValue()
        if (rotationChanged || rotation === empty) {
            rotation = RotationFromState(animatedRotation, 2.toByte())
            composer.updateRememberedValue(rotation)
        }
        // The arrow receives changed 0, so RotatingArrow compares all of its arguments itself. The
        // rotation callback is remembered against animatedRotation.
        RotatingArrow(secondary, rotation as Callback, composer, 0)
        composer.endGroup(true)
        val fullSummary = ItemText.summary(item)
        // A blank summary counts as absent. With neither a summary nor a tag name, the detail row
        // is left out entirely and only an empty group is kept.
        val summary: String? = if (TextChecks.isBlank(fullSummary)) null else fullSummary
        val tagName: String? = firstTag?.name
        if (summary == null && tagName == null) {
            composer.startReplaceGroup(1594785478)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1593576540)
            // The row is inset by startInset and endInset, so its text lines up with the title
            // above it.
            val detailModifier = Paddings.sides(Sizing.fillWidth(base, 1.0f), startInset, 0.0f, endInset, 8.0f, 2)
            val detailPolicy = Rows.measurePolicy(startArrangement, centerVertically, composer, 48)
            val detailKeyHash = composer.compositeKeyHash.hashCode()
            val detailLocals = composer.currentCompositionLocalMap()
            val detailMaterialized = Modifiers.materialize(composer, detailModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(setMeasurePolicy, composer, detailPolicy)
            Updater.set(setLocals, composer, detailLocals)
            Updater.setKeyHash(detailKeyHash, composer, setKeyHash, composer)
            Updater.set(setModifier, composer, detailMaterialized)
            if (summary != null) {
                composer.startReplaceGroup(2032641021)
                UiKit.text(
                    summary, WeightSpec(1.0f, false),
                    TextStyleSpec.copy(bodyStyle, secondary, 0L, null, null, 0L, 0L, null, 16777214),
                    2, false, 1, 0, composer, 1597440, 936
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(2032974085)
                composer.endGroup(false)
            }
            // The middle-dot separator appears only when both a summary and a tag name are shown.
            if (summary != null && tagName != null) {
                composer.startReplaceGroup(2033044269)
                UiKit.text(
                    " \u00b7 ", null,
                    TextStyleSpec.copy(bodyStyle, ColorValue.withAlpha(0.5f, secondary), 0L, null, null, 0L, 0L, null, 16777214),
                    0, false, 0, 0, composer, 6, 1018
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(2033251845)
                composer.endGroup(false)
            }
            if (tagName != null) {
                composer.startReplaceGroup(2033301445)
                // The tag name uses the remembered tag color, falling back to the secondary color
                // when the palette has no match.
                UiKit.text(
                    tagName, null,
                    TextStyleSpec.copy(
                        typography.label,
                        if (tagColor != null) tagColor.value else secondary,
                        0L, null, null, 0L, 0L, null, 16777214
                    ),
                    0, false, 1, 0, composer, 1572864, 954
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(2033547461)
                composer.endGroup(false)
            }
            composer.endGroup(true)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        resultModifier = base
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // ListRow builds the same RowRestart, passing 1 in this position instead of 0.
        scope.block = RowRestart(item, selected, onClick, density, options, style, resultModifier, changed, 0.toByte())
    }
}

/**
 * Draws a list entry as a padded column holding, in order, the title with an optional subtitle,
 * the summary when it is not blank, and a wrapping row of tag chips when tags is non-empty. The
 * background animates over 200 ms, as in ItemRow. Column spacing is 4 for DensityMode.Cozy and 2
 * otherwise. The first tag's color is remembered as in ItemRow and handed to TagChips.
 */
fun ListRow(
    item: ListItemData,
    selected: Boolean,
    onClick: Callback,
    density: DensityMode,
    options: RowOptions,
    style: Style,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val tags = item.tags
    val typography = style.typography
    composer.startRestartGroup(-322176094)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changedBoolean(selected)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(onClick)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changedInt(density.ordinal)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changed(options)) 16384 else 8192
    }
    val flags = (if ((0x30000 and changed) == 0) dirty or (if (composer.changed(style)) 131072 else 65536) else dirty) or 0x180000
    val resultModifier: Modifier
    if (composer.shouldExecute(flags and 1, (0x92493 and flags) != 599186)) {
        val colors = style.colors
        val onBackground = colors.onBackground
        val palette = colors.palette
        val textColor = UiUtil.orDefault(onBackground, ColorValue.FALLBACK_CONTENT)
        val secondary = UiUtil.orDefault(colors.secondaryText, ColorValue.withAlpha(0.6f, textColor))
        val animatedBackground = ColorAnimations.animate(
            if (selected) UiUtil.orDefault(colors.selectedBackground, ColorValue.FALLBACK_SURFACE)
            else UiUtil.orDefault(colors.background, ColorValue.FALLBACK_SURFACE),
            UiKit.tween(200, 6, null), composer, 432, 8
        )
        val tagsChanged = composer.changed(tags)
        var first = composer.rememberedValue()
        val empty = ComposerEmpty.marker
        if (tagsChanged || first === empty) {
            first = tags.firstOrNull()
            composer.updateRememberedValue(first)
        }
        val firstTag = first as TagInfo?
        val colorChanged = composer.changed(tags) or composer.changed(palette)
        var tagColorValue = composer.rememberedValue()
        if (colorChanged || tagColorValue === empty) {
            // Prefer the tag's color key, then fall back to its name.
            val colorKey = firstTag?.colorKey
            val byKey = if (colorKey != null) palette.colorFor(colorKey) else null
            tagColorValue = if (byKey != null) {
                byKey
            } else if (firstTag != null) {
                val name = firstTag.name
                if (name != null) palette.colorFor(name) else null
            } else {
                null
            }
            composer.updateRememberedValue(tagColorValue)
        }
        val tagColor = tagColorValue as ColorValue?
        val base = EmptyModifier.INSTANCE
        val fill = Sizing.fillWidth(base, 1.0f)
        val backgroundChanged = composer.changed(animatedBackground)
        var drawBackground = composer.rememberedValue()
        if (backgroundChanged || drawBackground === empty) {
            drawBackground = AnimatedBackground(animatedBackground, 3.toByte())
            composer.updateRememberedValue(drawBackground)
        }
        val clickable = UiKit.clickable(Modifiers.drawBehind(fill, drawBackground as Consumer), false, null, null, onClick, 15)
        val spacings = style.spacings
        val padding: PaddingSpec = when (density.ordinal) {
            0 -> spacings.primaryPadding
            1 -> spacings.secondaryPadding
            else -> {
                Failures.noBranch()
                return
            }
        }
        // The padding follows the clickable background in the modifier chain, so the padded space
        // still draws the background and still takes clicks.
        val padded = Paddings.withValues(clickable, padding)
        val spacing = if (density == DensityMode.Cozy) 4.0f else 2.0f
        val columnPolicy = Columns.measurePolicy(
            SpacedArrangement(spacing, true, Helpers(0.toByte())),
            LayoutKit.startHorizontally,
            composer,
            0
        )
        val keyHash = composer.compositeKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = Modifiers.materialize(composer, padded)
        composer.startNode()
        val inserting = composer.inserting
        val factory = LayoutNode.constructor
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        Updater.set(setMeasurePolicy, composer, columnPolicy)
        val setLocals = NodeSetters.setCompositionLocalMap
        Updater.set(setLocals, composer, locals)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        Updater.set(setKeyHash, composer, keyHash)
        Updater.init(composer)
        val setModifier = NodeSetters.setModifier
        Updater.set(setModifier, composer, materialized)
        val topVertically = LayoutKit.topVertically
        // This row aligns to the top, unlike ItemRow's centered row, so a subtitle wrapping
        // differently from the title still starts at the top edge.
        val rowPolicy = Rows.measurePolicy(LayoutHelpers.startArrangement, topVertically, composer, 48)
        val rowKeyHash = composer.compositeKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = Modifiers.materialize(composer, base)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, rowPolicy)
        Updater.set(setLocals, composer, rowLocals)
        Updater.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, rowMaterialized)
        UiKit.text(
            item.title, WeightSpec(1.0f, true),
            TextStyleSpec.copy(typography.title, textColor, 0L, null, null, 0L, 0L, null, 16777214),
            2, false, 1, 0, composer, 1597440, 936
        )
        val subtitle = item.subtitle
        if (subtitle != null && !TextChecks.isBlank(subtitle)) {
            composer.startReplaceGroup(-1592489578)
            NodeUpdates.spacer(composer, Sizing.width(base, 8.0f))
            UiKit.text(
                subtitle, null,
                TextStyleSpec.copy(typography.caption, secondary, 0L, null, FontWeights.emphasis, 0L, 0L, null, 16777182),
                0, false, 1, 0, composer, 1572864, 954
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1592178214)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        val fullSummary = ItemText.summary(item)
        val summary: String? = if (TextChecks.isBlank(fullSummary)) null else fullSummary
        if (summary != null) {
            composer.startReplaceGroup(-1301003876)
            UiKit.text(
                summary, null,
                TextStyleSpec.copy(typography.body, secondary, 0L, null, null, 0L, 0L, null, 16777214),
                2, false, 1, 0, composer, 1597440, 938
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1300784458)
            composer.endGroup(false)
        }
        val detail = item.detail
        if (detail != null) {
            TextChecks.isBlank(detail)
        }
        composer.startReplaceGroup(-1300378730)
        composer.endGroup(false)
        // TagChips receives the item, the tag color, the colors and the style. The flow row spaces
        // chips by 6 in both directions.
        if (!tags.isEmpty()) {
            composer.startReplaceGroup(-1300259783)
            UiUtil.flowRow(
                null,
                SpacedArrangement(6.0f, true, Helpers(0.toByte())),
                SpacedArrangement(6.0f, true, Helpers(0.toByte())),
                null, 0, 0,
                ModifierExtras.composableLambda(-1971957004, TagChips(item, tagColor, colors, style, 4.toByte()), composer),
                composer, 1573296, 57
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1299524618)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        resultModifier = base
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RowRestart(item, selected, onClick, density, options, style, resultModifier, changed, 1.toByte())
    }
}

/**
 * Returns value unless it is NaN, in which case fallback is read instead. The fallback must hold a
 * Number, or the cast throws.
 */
fun floatOrElse(value: Float, fallback: FloatSource): Float =
    if (value.isNaN()) (fallback.get() as Number).toFloat() else value

/**
 * Returns a state that is remembered once with an initial value of false, and starts a launched
 * effect keyed on key that receives this state. The SuspendTask is rebuilt when key's slot in
 * changed reads 4, or when that slot holds a value other than 2 or 6 and composer.changed(key)
 * reports a change.
 */
fun rememberState(key: InteractionKey, composer: Composer, changed: Int): MutableState<Any?> {
    var stored = composer.rememberedValue()
    val empty = ComposerEmpty.marker
    if (stored === empty) {
        stored = StateRuntime.mutableStateOf(java.lang.Boolean.FALSE)
        composer.updateRememberedValue(stored)
    }
    val state = stored as MutableState<Any?>
    val keyChanged = ((changed and 0xe) xor 6) > 4 && composer.changed(key) || (changed and 6) == 4
    var task = composer.rememberedValue()
    if (keyChanged || task === empty) {
        task = SuspendTask(key, state, null, 26.toByte())
        composer.updateRememberedValue(task)
    }
    Effects.launched(task as BiCallback, composer, key)
    return state
}

/**
 * Reads FLASH_INFO_AVAILABLE from the camera metadata and treats a missing value as false. A
 * BufferUnderflowException during the read is caught and also gives false. Which log level is
 * checked then depends on whether DeviceQuirks lists FlashAvailabilityBufferUnderflowQuirk.
 */
fun isFlashAvailable(camera: CameraProperties): Boolean {
    val available: Boolean? = try {
        val metadata = camera.metadata
        // metadata is cast to CameraMetadataImpl, and the catch below handles only
        // BufferUnderflowException, so any other implementation throws ClassCastException out of
        // this method.
        val key: CameraCharacteristics.Key<Boolean> = CameraCharacteristics.FLASH_INFO_AVAILABLE
        (metadata as CameraMetadataImpl).get(key) as Boolean?
    } catch (e: BufferUnderflowException) {
        if (DeviceQuirks.get().find(FlashAvailabilityBufferUnderflowQuirk::class.java) != null) {
            if (CameraLog.isLoggable("CXCP", 3)) {
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
            }
        } else if (CameraLog.isLoggable("CXCP", 6)) {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
        }
        false
    }
    if (available == null) {
        CameraLog.isLoggable("CXCP", 5)
    }
    return available ?: false
}
