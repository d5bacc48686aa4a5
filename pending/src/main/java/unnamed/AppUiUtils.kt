package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.view.ViewConfiguration
import android.view.ViewStructure
import android.view.autofill.AutofillValue
import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.text.BreakIterator
import java.util.Locale
import java.util.Objects

abstract class AppUiUtils : InsetsProvider {
    companion object {
        @JvmField
        var shareIconCache: EngineCore? = null

        @JvmField
        var downloadIconCache: EngineCore? = null

        // Composable lambdas shared by the screens below
        @JvmField
        val pdfStyleKeyA = ComposableLambdaImpl(1593668454, false, StyleKeyContent(7.toByte()))

        @JvmField
        val pdfStyleKeyB = ComposableLambdaImpl(270489508, false, StyleKeyContent(8.toByte()))

        @JvmField
        val imageStyleKeyA = ComposableLambdaImpl(-182766145, false, ImageKeyContent(13.toByte()))

        @JvmField
        val imageStyleKeyB = ComposableLambdaImpl(-1947122812, false, ImageKeyContent(14.toByte()))

        @JvmField
        val cardStyleKeyA = ComposableLambdaImpl(-1793409111, false, CardKeyContent(7.toByte()))

        @JvmField
        val cardStyleKeyB = ComposableLambdaImpl(1388671685, false, CardKeyContent(8.toByte()))

        @JvmField
        val emptyStackTrace = arrayOf<StackTraceElement>()

        @JvmField
        val defaultValue = DefaultValue()

        @JvmField
        val lock = Any()

        @JvmStatic
        fun createAutofillText(text: String): AutofillValue {
            return AutofillValue.forText(UiKt.toAutofillText(text))
        }

        @JvmStatic
        fun createAutofillToggle(z: Boolean): AutofillValue {
            return AutofillValue.forToggle(z)
        }

        /**
         * Gathers every URI an incoming intent carries, from its data field and from each clip
         * item. The LinkedHashSet drops duplicates and keeps first-seen order, with the data URI
         * first. Clip items without a URI are skipped, and an intent with neither source yields an
         * empty list.
         */
        @JvmStatic
        fun collectUris(intent: Intent): List<Uri> {
            val collection = LinkedHashSet<Uri>()
            val data = intent.data
            if (data != null) {
                collection.add(data)
            }
            val clipData = intent.clipData
            if (clipData == null && collection.isEmpty()) {
                return emptyList()
            }
            if (clipData != null) {
                val itemCount = clipData.itemCount
                for (i in 0 until itemCount) {
                    val uri = clipData.getItemAt(i).uri
                    if (uri != null) {
                        collection.add(uri)
                    }
                }
            }
            // Copied into a new list so callers get an ordinary mutable list rather than the set.
            return ArrayList(collection)
        }

        /**
         * Returns one process-wide finder. The locale only takes effect on the call that creates
         * it; later calls get the cached instance, whatever locale they pass.
         */
        @JvmStatic
        fun getCharacterSegmentFinder(locale: Locale): CharacterSegmentFinder {
            var finder = CharacterSegmentFinder.instance
            if (finder == null) {
                finder = CharacterSegmentFinder(0.toByte())
                finder.breakIterator = BreakIterator.getCharacterInstance(locale)
                CharacterSegmentFinder.instance = finder
            }
            return finder
        }

        @JvmStatic
        fun getHandwritingGestureLineMargin(configuration: ViewConfiguration): Float {
            return configuration.scaledHandwritingGestureLineMargin.toFloat()
        }

        @JvmStatic
        fun getHandwritingSlop(configuration: ViewConfiguration): Float {
            return configuration.scaledHandwritingSlop.toFloat()
        }

        /**
         * Counts as a match when either the manufacturer or the brand equals the name, ignoring
         * case.
         */
        @JvmStatic
        fun isDeviceMatch(targetBrand: String): Boolean {
            return Build.MANUFACTURER.equals(targetBrand, ignoreCase = true) || Build.BRAND.equals(targetBrand, ignoreCase = true)
        }

        /**
         * True when any of these holds: on API 31 and later, the SoC manufacturer is "Spreadtrum";
         * the hardware name starts with "ums"; or the device is an Itel whose hardware name starts
         * with "sp". The SoC check is skipped below API 31 because that field is not read there.
         */
        @JvmStatic
        fun isSpreadtrumChip(): Boolean {
            if (Build.VERSION.SDK_INT < 31 || !"Spreadtrum".equals(Build.SOC_MANUFACTURER, ignoreCase = true)) {
                val hardware = Build.HARDWARE
                // Lowercased with Locale.ROOT so the prefix test does not depend on the user's
                // locale.
                if (!hardware.lowercase(Locale.ROOT).startsWith("ums")) {
                    if (isDeviceMatch("Itel") && hardware.lowercase(Locale.ROOT).startsWith("sp")) {
                        return true
                    }
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun nestedScroll(modifier: Modifier, connection: ScrollConnection, dispatcher: ScrollDispatcher): Modifier {
            return modifier.then(NestedScrollElement(connection, dispatcher))
        }

        @JvmStatic
        fun newChildStructure(structure: ViewStructure, i: Int): ViewStructure {
            return structure.newChild(i)
        }

        /**
         * Only OkLab is mapped to a platform color space; every other space returns null.
         */
        @JvmStatic
        fun toAndroidColorSpace(colorSpace: ComposeColorSpace): ColorSpace? {
            return if (colorSpace == ColorSpaceRegistry.okLab) ColorSpace.get(ColorSpace.Named.OK_LAB) else null
        }

        @JvmStatic
        fun onKeyEvent(modifier: Modifier, handler: Binder): Modifier {
            // The handler goes in the first slot for ordinary key events. onPreviewKeyEvent puts
            // it in the second slot instead.
            return modifier.then(KeyInputElement(handler, null))
        }

        @JvmStatic
        fun onPreviewKeyEvent(modifier: Modifier, handler: Binder): Modifier {
            return modifier.then(KeyInputElement(null, handler))
        }

        @JvmStatic
        fun quickReject(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float): Boolean {
            return canvas.quickReject(left, top, right, bottom)
        }

        @JvmStatic
        fun quickReject(canvas: Canvas, path: Path): Boolean {
            return canvas.quickReject(path)
        }

        @JvmStatic
        fun quickReject(canvas: Canvas, rect: RectF): Boolean {
            return canvas.quickReject(rect)
        }

        // An AbortException thrown by the block ends the scope without failing the caller
        @JvmStatic
        suspend fun awaitSuspendable(he: FrameSource2, xe: SuspendFunction2) {
            try {
                ComposeSupport.coroutineScope(StayLoggedFragment(he, xe, null, 2.toByte()))
            } catch (e: AbortException) {
            }
        }

        // Finds the nearest focus-target ancestor and, unless it shares this target's
        // beyond-bounds parent, lays out extra items in the given direction until the block returns a result
        @JvmStatic
        fun visitAncestors(target: FocusTarget, direction: Int, block: Binder): Any? {
            if (!target.node.isAttached) {
                Checks.checkFailed("visitAncestors called on an unattached node")
            }
            var node: UiNode? = target.node.parent
            var layoutNode: LayoutTreeNode? = NodeUtils.requireLayoutNode(target)
            var found: UiNode? = null
            // Walks up the layout tree. Each layout node's chain is scanned only when its
            // aggregate kind set has bit 0x400 somewhere, and the scan stops at the first
            // FocusTarget found.
            search@ while (layoutNode != null) {
                if ((layoutNode.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                    while (node != null) {
                        if ((node.kindSet and 0x400) != 0) {
                            var current: UiNode? = node
                            var stack: ItemVector<UiNode?>? = null
                            while (current != null) {
                                if (current is FocusTarget) {
                                    found = current
                                    break@search
                                }
                                // Delegating nodes are searched depth-first. If only one delegate
                                // matches 0x400, it is followed directly. If more match, all of
                                // them go on a stack that is created lazily, starting with room
                                // for 16.
                                if ((current.kindSet and 0x400) != 0 && current is DelegatingUiNode) {
                                    var delegate: UiNode? = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = ItemVector(arrayOfNulls<UiNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one matching delegate, the loop continues into
                                    // it without popping the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = NodeUtils.popOrNull(stack)
                            }
                        }
                        node = node.parent
                    }
                }
                layoutNode = layoutNode.getParentNode()
                // The scan of the parent layout node starts from the tail of its node chain.
                node = layoutNode?.nodes?.tail
            }
            val ancestor = found as FocusTarget?
            if (ancestor == null || ancestor.getBeyondBoundsParent() != target.getBeyondBoundsParent()) {
                val beyondBounds = target.getBeyondBoundsParent()
                if (beyondBounds != null) {
                    // Maps the focus direction to a layout direction. 1 and 2 are swapped, 3 to 6
                    // pass through unchanged, and any other value throws.
                    val layoutDirection = when (direction) {
                        5 -> 5
                        6 -> 6
                        3 -> 3
                        4 -> 4
                        1 -> 2
                        2 -> 1
                        else -> error("Unsupported direction for beyond bounds layout")
                    }
                    // An empty list, or one with no visible items, or a detached parent, skips the
                    // expansion and runs the block once with the empty scope.
                    if (beyondBounds.state.itemCount() > 0 && beyondBounds.state.hasVisibleItems() && beyondBounds.isAttached) {
                        val forward = beyondBounds.isForward(layoutDirection)
                        val state = beyondBounds.state
                        // Expansion starts from the last placed item when moving forward and from
                        // the first placed item when moving backward.
                        val startIndex = if (forward) state.lastPlacedIndex() else state.firstPlacedIndex()
                        val intervalRef = ObjectRef()
                        val info = beyondBounds.beyondBoundsInfo
                        val firstInterval = IndexInterval(startIndex, startIndex)
                        info.intervals.add(firstInterval)
                        intervalRef.element = firstInterval
                        // Caps the loop at twice the visible count, but never more than the total
                        // item count. For example, 5 visible items in a list of 100 allow 10
                        // steps, while 5 visible in 7 allow 7.
                        var maxLoops = beyondBounds.state.visibleItemCount() * 2
                        val itemCount = beyondBounds.state.itemCount()
                        if (maxLoops > itemCount) {
                            maxLoops = itemCount
                        }
                        var result: Any? = null
                        var loops = 0
                        // Each step grows the interval by one item toward the layout direction,
                        // then forces a remeasure so the new item is laid out before the block
                        // sees it. The loop stops as soon as the block returns a non-null result.
                        while (result == null && beyondBounds.hasMoreContent(intervalRef.element as IndexInterval, layoutDirection) && loops < maxLoops) {
                            val currentInterval = intervalRef.element as IndexInterval
                            var start = currentInterval.start
                            var end = currentInterval.end
                            if (beyondBounds.isForward(layoutDirection)) {
                                end++
                            } else {
                                start--
                            }
                            val nextInfo = beyondBounds.beyondBoundsInfo
                            val nextInterval = IndexInterval(start, end)
                            // The new interval is added before the old one is removed, so the info
                            // never holds zero intervals while a step is in progress.
                            nextInfo.intervals.add(nextInterval)
                            beyondBounds.beyondBoundsInfo.intervals.remove(intervalRef.element as IndexInterval)
                            intervalRef.element = nextInterval
                            loops++
                            NodeUtils.requireLayoutNode(beyondBounds).forceRemeasure()
                            result = block.invoke(BeyondBoundsScopeImpl(beyondBounds, intervalRef, layoutDirection))
                        }
                        // Removes the final interval and remeasures again, so the extra items are
                        // dropped once the search ends, whatever the result was.
                        beyondBounds.beyondBoundsInfo.intervals.remove(intervalRef.element as IndexInterval)
                        NodeUtils.requireLayoutNode(beyondBounds).forceRemeasure()
                        return result
                    }
                    return block.invoke(LazyBeyondBoundsNode.emptyScope)
                }
            }
            return null
        }

        /**
         * A null prefix, or one longer than the bytes, gives false. An empty prefix gives true.
         */
        @JvmStatic
        fun startsWithBytes(bytes: ByteArray, prefix: ByteArray?): Boolean {
            if (prefix == null || bytes.size < prefix.size) return false

            for (i in prefix.indices) {
                if (bytes[i] != prefix[i]) return false
            }

            return true
        }

        @JvmStatic
        fun isGooglePixelDevice(): Boolean {
            if (!Build.MANUFACTURER.equals("Google", ignoreCase = true) &&
                !Build.BRAND.equals("Google", ignoreCase = true)) {
                return false
            }
            val upperModel = Build.MODEL.uppercase(Locale.ROOT)
            // Matches the uppercased model exactly against the quirk's model set.
            return ExtraSupportedSurfaceCombinationsQuirk.c.contains(upperModel)
        }

        @JvmStatic
        fun isSamsungFlaggedModel(): Boolean {
            if (!Build.MANUFACTURER.equals("Samsung", ignoreCase = true) &&
                !Build.BRAND.equals("Samsung", ignoreCase = true)) {
                return false
            }
            val upperModel = Build.MODEL.uppercase(Locale.ROOT)
            // Unlike the Pixel check, this matches model prefixes rather than whole model names.
            for (prefix in ExtraSupportedSurfaceCombinationsQuirk.d as Set<String>) {
                if (upperModel.startsWith(prefix)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getTextValue(value: AutofillValue): CharSequence {
            return value.textValue
        }

        @JvmStatic
        fun ButtonWithIcon(
            icon: EngineCore,
            text: String,
            onClick: FrameSource2,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1552003152)
            // In the changed mask each parameter takes three bits: 4 means changed, 2 means
            // unchanged, and 0 means not yet known. When the caller passes 0, the composer
            // decides.
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(icon)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            // The body is skipped only when every parameter is known to be unchanged (masked value
            // 146) and the composer allows skipping.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                UiComponents.textButton(
                    onClick, SizeModifiers.heightIn(EmptyModifier.INSTANCE, 56.0f, Float.NaN), false, null, null, null,
                    ComposableLambdas.rememberComposableLambda(1626993811, ButtonContentLambda(icon, text, 9.toByte()), composer),
                    composer, dirty shr 6 and 0xe or 0x30000030, 508
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ThreeArgRestart(icon, text, onClick, changed, 9.toByte())
            }
        }

        @JvmStatic
        fun ExportMenu(
            selectedFormat: DocumentInfo,
            onExportClick: FrameSource2,
            renameExport: FrameSource2,
            shareExport: FrameSource2,
            onDownloadClick: FrameSource2,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1539477459)
            // This menu compares every parameter with changedInstance, without first checking the
            // caller's bits.
            val dirty = changed or (if (composer.changedInstance(selectedFormat)) 4 else 2) or
                (if (composer.changedInstance(onExportClick)) 32 else 16) or
                (if (composer.changedInstance(renameExport)) 256 else 128) or
                (if (composer.changedInstance(shareExport)) 2048 else 1024) or
                (if (composer.changedInstance(onDownloadClick)) 16384 else 8192)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val format = selectedFormat.format
                val files = selectedFormat.paths
                val isPdf = format == ExportFormat.PDF
                val wrap = UiKt.defaultWrap
                val modifierCompanion = EmptyModifier.INSTANCE
                // Lays the menu out as a column with 8 dp gaps and 20 dp by 12 dp padding.
                val modifier = UiComponents.paddingSymmetric(UiKt.wrapWith(modifierCompanion, wrap), 20.0f, 12.0f)
                val columnPolicy = ColumnKt.columnMeasurePolicy(
                    SpacedArrangement(8.0f, true, AlignmentLambda(0.toByte())), UiDefaults.startAlignment, composer, 6
                )
                val keyHash = composer.compositeKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, modifier)
                composer.startNode()
                val factory = LayoutNode.constructor
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Updater.set(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = NodeSetters.setCompositionLocalMap
                Updater.set(setLocalMap, composer, localMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                Updater.set(setKeyHash, composer, keyHash)
                Updater.init(composer)
                val setModifier = NodeSetters.setModifier
                Updater.set(setModifier, composer, materialized)
                val shareLabel: String
                // A PDF uses a single string, while images use a plural keyed by the number of
                // files.
                if (isPdf) {
                    composer.startReplaceGroup(1460274094)
                    shareLabel = Resources.stringResource(2131755334, composer)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1460275522)
                    shareLabel = Resources.pluralStringResource(2131623947, files.size, arrayOf<Any>(files.size), composer)
                    composer.endGroup(false)
                }
                // The vector is built on first use and then cached in Thumbnails, so later
                // compositions reuse the same instance.
                var shareIcon = Thumbnails.shareIcon
                if (shareIcon == null) {
                    val builder = ImageVectorBuilder("Outlined.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val brush = SolidBrush(Colors.black)
                    val path = PathBuilder(22.toByte())
                    path.moveTo(18.0f, 16.08f)
                    path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                    path.lineTo(8.91f, 12.7f)
                    path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                    path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f)
                    path.lineToRelative(7.05f, -4.11f)
                    path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                    path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                    path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
                    path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f)
                    path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                    path.lineTo(8.04f, 9.81f)
                    path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                    path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                    path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                    path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                    path.lineToRelative(7.12f, 4.16f)
                    path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                    path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                    path.reflectiveCurveToRelative(2.92f, -1.31f, 2.92f, -2.92f)
                    path.curveToRelative(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f)
                    path.close()
                    path.moveTo(18.0f, 4.0f)
                    path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                    path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
                    path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
                    path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
                    path.close()
                    path.moveTo(6.0f, 13.0f)
                    path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                    path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
                    path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
                    path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
                    path.close()
                    path.moveTo(18.0f, 20.02f)
                    path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                    path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
                    path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
                    path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
                    path.close()
                    ImageVectorBuilder.addPath(builder, path.nodes as ArrayList<*>, brush, 1.0f, 2, 1.0f)
                    shareIcon = builder.build()
                    Thumbnails.shareIcon = shareIcon
                }
                ActionButtons.iconActionButton(shareLabel, onExportClick, null, false, shareIcon, composer, dirty and 0x70, 12)
                // The second action's label depends on whether the format is PDF.
                val downloadLabel = Resources.stringResource(if (isPdf) 2131755332 else 2131755333, composer)
                var downloadIcon = DrawUtils.downloadIcon
                if (downloadIcon == null) {
                    val builder = ImageVectorBuilder("Outlined.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val brush = SolidBrush(Colors.black)
                    val path = PathBuilder(22.toByte())
                    path.moveTo(19.0f, 9.0f)
                    path.horizontalLineToRelative(-4.0f)
                    path.lineTo(15.0f, 3.0f)
                    path.lineTo(9.0f, 3.0f)
                    path.verticalLineToRelative(6.0f)
                    path.lineTo(5.0f, 9.0f)
                    path.lineToRelative(7.0f, 7.0f)
                    path.lineToRelative(7.0f, -7.0f)
                    path.close()
                    path.moveTo(11.0f, 11.0f)
                    path.lineTo(11.0f, 5.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(6.0f)
                    path.horizontalLineToRelative(1.17f)
                    path.lineTo(12.0f, 13.17f)
                    path.lineTo(9.83f, 11.0f)
                    path.lineTo(11.0f, 11.0f)
                    path.close()
                    path.moveTo(5.0f, 18.0f)
                    path.horizontalLineToRelative(14.0f)
                    path.verticalLineToRelative(2.0f)
                    path.lineTo(5.0f, 20.0f)
                    path.close()
                    ImageVectorBuilder.addPath(builder, path.nodes as ArrayList<*>, brush, 1.0f, 2, 1.0f)
                    downloadIcon = builder.build()
                    DrawUtils.downloadIcon = downloadIcon
                }
                // Shifting by 3 lines up each parameter's bits with the slot the next call
                // expects.
                val shifted = dirty shr 3
                ActionButtons.iconActionButton(downloadLabel, renameExport, null, false, downloadIcon, composer, shifted and 0x70, 12)
                val rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
                val rowPolicy = RowKt.rowMeasurePolicy(ComposeSupport.spaceBetween, UiDefaults.topAlignment, composer, 6)
                val rowKeyHash = composer.compositeKeyHash.hashCode()
                val rowLocalMap = composer.currentCompositionLocalMap()
                val rowMaterialized = Modifiers.materialize(composer, rowModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, rowPolicy)
                Updater.set(setLocalMap, composer, rowLocalMap)
                InlineHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer)
                Updater.set(setModifier, composer, rowMaterialized)
                // The rename action is shown only for PDF. Both branches open a replace group, so
                // the single end below closes either one.
                if (isPdf) {
                    composer.startReplaceGroup(-1646515470)
                    var renameIcon = UiKt.renameIcon
                    if (renameIcon == null) {
                        val builder = ImageVectorBuilder("Outlined.DriveFileRenameOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val black = Colors.black
                        val brush = SolidBrush(black)
                        val nodes = ArrayList<Any?>(32)
                        nodes.add(MoveToNode(15.0f, 16.0f))
                        nodes.add(RelativeLineToNode(-4.0f, 4.0f))
                        nodes.add(RelativeLineToNode(10.0f, 0.0f))
                        nodes.add(RelativeLineToNode(0.0f, -4.0f))
                        nodes.add(CloseNode.instance)
                        ImageVectorBuilder.addPath(builder, nodes, brush, 1.0f, 2, 1.0f)
                        val pencilBrush = SolidBrush(black)
                        val pencil = PathBuilder(22.toByte())
                        pencil.moveTo(12.06f, 7.19f)
                        pencil.lineTo(3.0f, 16.25f)
                        pencil.verticalLineTo(20.0f)
                        pencil.horizontalLineToRelative(3.75f)
                        pencil.lineToRelative(9.06f, -9.06f)
                        pencil.lineTo(12.06f, 7.19f)
                        pencil.close()
                        pencil.moveTo(5.92f, 18.0f)
                        pencil.horizontalLineTo(5.0f)
                        pencil.verticalLineToRelative(-0.92f)
                        pencil.lineToRelative(7.06f, -7.06f)
                        pencil.lineToRelative(0.92f, 0.92f)
                        pencil.lineTo(5.92f, 18.0f)
                        pencil.close()
                        ImageVectorBuilder.addPath(builder, pencil.nodes as ArrayList<*>, pencilBrush, 1.0f, 2, 1.0f)
                        val tipBrush = SolidBrush(black)
                        val tip = PathBuilder(22.toByte())
                        tip.moveTo(18.71f, 8.04f)
                        tip.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        tip.lineToRelative(-2.34f, -2.34f)
                        tip.curveTo(16.17f, 4.09f, 15.92f, 4.0f, 15.66f, 4.0f)
                        tip.curveToRelative(-0.25f, 0.0f, -0.51f, 0.1f, -0.7f, 0.29f)
                        tip.lineToRelative(-1.83f, 1.83f)
                        tip.lineToRelative(3.75f, 3.75f)
                        tip.lineTo(18.71f, 8.04f)
                        tip.close()
                        ImageVectorBuilder.addPath(builder, tip.nodes as ArrayList<*>, tipBrush, 1.0f, 2, 1.0f)
                        renameIcon = builder.build()
                        UiKt.renameIcon = renameIcon
                    }
                    // The rename icon is cached in UiKt after the first build, like the share and
                    // download icons.
                    ButtonWithIcon(renameIcon, Resources.stringResource(2131755331, composer), shareExport, composer, shifted and 0x380)
                } else {
                    composer.startReplaceGroup(497725045)
                }
                composer.endGroup(false)
                ButtonWithIcon(MenuIcons.defaultIcon(), Resources.stringResource(2131755315, composer), onDownloadClick, composer, dirty shr 6 and 0x380)
                // These two ends close the row node first and then the column node.
                composer.endGroup(true)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = FiveArgRestart(selectedFormat, onExportClick, renameExport, shareExport, onDownloadClick, changed, 8.toByte())
            }
        }

        @JvmStatic
        fun ActionRowContent(
            renameExport: FrameSource2,
            shareExport: FrameSource2,
            onDownloadClick: FrameSource2,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-131188790)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(renameExport)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(shareExport)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDownloadClick)) 256 else 128)
            }
            // The body is skipped only when all three parameters are unchanged.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // Dismissing the sheet calls onDownloadClick.
                BottomSheets.modalBottomSheet(
                    onDownloadClick, null, null, 0.0f, false, null, 0L, 0L, 0L, null, null, null,
                    ComposableLambdas.rememberComposableLambda(-796106196, SheetContentLambda(onDownloadClick, renameExport, shareExport, 1.toByte()), composer),
                    composer, dirty shr 6 and 0xe, 3072, 8190
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ThreeArgRestart(renameExport, shareExport, onDownloadClick, changed, 6.toByte())
            }
        }

        @JvmStatic
        fun ResultList(items: List<OutputFile>, composer: Composer, changed: Int) {
            val setModifier = NodeSetters.setModifier
            val setKeyHash = NodeSetters.setCompositeKeyHash
            val setLocalMap = NodeSetters.setCompositionLocalMap
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            composer.startRestartGroup(994372754)
            val dirty = changed or (if (composer.changed(items)) 4 else 2)
            // The body is skipped when the list is unchanged (masked value 2).
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val modifierCompanion = EmptyModifier.INSTANCE
                val modifier = NodeUtils.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), Shapes.rounded(16.0f))
                val columnPolicy = ColumnKt.columnMeasurePolicy(ComposeSupport.top, UiDefaults.startAlignment, composer, 0)
                val keyHash = composer.compositeKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, modifier)
                composer.startNode()
                val factory = LayoutNode.constructor
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, columnPolicy)
                Updater.set(setLocalMap, composer, localMap)
                InlineHelpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer)
                Updater.set(setModifier, composer, materialized)
                composer.startReplaceGroup(2124138899)
                // A divider goes before every row except the first, so n items get n-1 dividers.
                // The empty branch still opens a group so that group structure stays the same for
                // every item.
                items.forEachIndexed { index, file ->
                    if (index > 0) {
                        composer.startReplaceGroup(2003064357)
                        UiComponents.divider(null, 0.0f, (composer.consume(ColorSchemes.localColorScheme) as ThemeColors).outlineVariant, composer, 0, 3)
                    } else {
                        composer.startReplaceGroup(1965517312)
                    }
                    composer.endGroup(false)
                    val rowModifier = UiComponents.paddingDefault(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 10.0f, 1)
                    val centerVertically = UiDefaults.centerVertically
                    val rowPolicy = RowKt.rowMeasurePolicy(
                        SpacedArrangement(12.0f, true, AlignmentLambda(0.toByte())), centerVertically, composer, 54
                    )
                    val rowKeyHash = composer.compositeKeyHash.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap()
                    val rowMaterialized = Modifiers.materialize(composer, rowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, rowPolicy)
                    Updater.set(setLocalMap, composer, rowLocalMap)
                    InlineHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer)
                    Updater.set(setModifier, composer, rowMaterialized)
                    val thumbModifier = DrawUtils.clipToBounds(
                        NodeUtils.clip(SizeModifiers.size(modifierCompanion, 44.0f, 58.0f), Shapes.rounded(6.0f))
                    )
                    val boxPolicy = BoxKt.boxMeasurePolicy(UiDefaults.centerAlignment, false)
                    val boxKeyHash = composer.compositeKeyHash.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap()
                    val boxMaterialized = Modifiers.materialize(composer, thumbModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, boxPolicy)
                    Updater.set(setLocalMap, composer, boxLocalMap)
                    InlineHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer)
                    Updater.set(setModifier, composer, boxMaterialized)
                    // Thumbnails are not loaded in the layout inspector, where an empty box is
                    // shown instead.
                    if (!(composer.consume(InspectionModes.localInspectionMode) as Boolean)) {
                        composer.startReplaceGroup(-18320557)
                        FileImages.fileImage(File(file.path), SizeModifiers.fillMaxSizeModifier, ContentScales.crop, composer, 1573296)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-18172842)
                        composer.endGroup(false)
                    }
                    composer.endGroup(true)
                    val name = file.name
                    val typography = Typographies.localTypography
                    val bodyMedium = (composer.consume(typography) as ThemeTypography).bodyMedium
                    // The name takes the remaining width, is cut to one line and uses overflow
                    // mode 2.
                    Texts.text(name, WeightModifier(1.0f, true), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, bodyMedium, composer, 0, 24960, 110588)
                    val sizeText = file.size.formatSizeDefaultLocale()
                    val bodySmall = (composer.consume(typography) as ThemeTypography).bodySmall
                    Texts.text(
                        sizeText, null, (composer.consume(ColorSchemes.localColorScheme) as ThemeColors).onSurfaceVariant,
                        0L, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066
                    )
                    composer.endGroup(true)
                }
                composer.endGroup(false)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ResultListRestart(changed, items)
            }
        }

        @JvmStatic
        fun EmptyStateMessage(disabledMessage: String, onSettingsClick: FrameSource2, showSettingsAction: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(-11248844)
            val dirty = changed or (if (composer.changed(disabledMessage)) 4 else 2) or
                (if (composer.changedInstance(onSettingsClick)) 32 else 16) or
                (if (composer.changedBoolean(showSettingsAction)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startReplaceGroup(2074766366)
                // Previews are not loaded inside the layout inspector
                val previewPath = if (!(composer.consume(InspectionModes.localInspectionMode) as Boolean)) disabledMessage else null
                composer.endGroup(false)
                var preview: PreviewBitmap? = Thumbnails.rememberPreview(previewPath, composer)
                val description = Resources.stringResource(2131755329, composer)
                // The height scales with the screen and is clamped to between 120 and 200 dp. For
                // example, 800 dp gives (800-560)*0.7 = 168, while 700 dp gives 98, which is
                // raised to 120.
                val height = (((composer.consume(CompositionLocals.localConfiguration) as Configuration).screenHeightDp - 560) * 0.7f)
                    .coerceIn(120.0f, 200.0f)
                val modifierCompanion = EmptyModifier.INSTANCE
                val modifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
                val centerHorizontally = UiDefaults.centerHorizontally
                val columnPolicy = ColumnKt.columnMeasurePolicy(ComposeSupport.top, centerHorizontally, composer, 48)
                val keyHash = composer.compositeKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Modifiers.materialize(composer, modifier)
                composer.startNode()
                val factory = LayoutNode.constructor
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Updater.set(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = NodeSetters.setCompositionLocalMap
                Updater.set(setLocalMap, composer, localMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                Updater.set(setKeyHash, composer, keyHash)
                Updater.init(composer)
                val setModifier = NodeSetters.setModifier
                Updater.set(setModifier, composer, materialized)
                val boxModifier = NodeUtils.clickable(
                    DrawUtils.clipToBounds(
                        NodeUtils.clip(SizeModifiers.height(modifierCompanion, if (showSettingsAction) 120.0f else height), Shapes.rounded(12.0f))
                    ),
                    false, description, SemanticRole(0), onSettingsClick, 9
                )
                val boxPolicy = BoxKt.boxMeasurePolicy(UiDefaults.centerAlignment, false)
                val boxKeyHash = composer.compositeKeyHash.hashCode()
                val boxLocalMap = composer.currentCompositionLocalMap()
                val boxMaterialized = Modifiers.materialize(composer, boxModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, boxPolicy)
                Updater.set(setLocalMap, composer, boxLocalMap)
                InlineHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer)
                Updater.set(setModifier, composer, boxMaterialized)
                val maxSize = (composer.consume(CompositionLocals.localDensity) as ScreenDensity).roundToPx(200.0f)
                // A preview with zero width or less counts as missing, so the placeholder surface
                // is shown instead.
                if (preview == null || preview.width <= 0) {
                    preview = null
                }
                val shown: Unit?
                if (preview == null) {
                    composer.startReplaceGroup(-1979836130)
                    composer.endGroup(false)
                    shown = null
                } else {
                    composer.startReplaceGroup(-1979836129)
                    Thumbnails.previewImage(preview, 0, maxSize, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), description, composer, 3128)
                    composer.endGroup(false)
                    shown = Unit
                }
                if (shown == null) {
                    composer.startReplaceGroup(628874068)
                    // The placeholder needs at least 160 dp with the settings action and 270 dp
                    // without it.
                    Surfaces.surface(
                        SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), if (showSettingsAction) 160.0f else 270.0f, Float.NaN),
                        null, (composer.consume(ColorSchemes.localColorScheme) as ThemeColors).surfaceVariant, 0L, 0.0f,
                        0.0f, cardStyleKeyB, composer, 12582912, 122
                    )
                } else {
                    composer.startReplaceGroup(628870007)
                }
                composer.endGroup(false)
                composer.endGroup(true)
                // The hint text appears only when the settings action is hidden.
                if (!showSettingsAction) {
                    composer.startReplaceGroup(-1046093193)
                    val hint = Resources.stringResource(2131755335, composer)
                    val bodySmall = (composer.consume(Typographies.localTypography) as ThemeTypography).bodySmall
                    val color = (composer.consume(ColorSchemes.localColorScheme) as ThemeColors).onSurfaceVariant
                    Texts.text(
                        hint, UiComponents.paddingSides(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13), color, 0L, 0L, null, 0L, 0, false, 0, 0,
                        bodySmall, composer, 48, 0, 131064
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1045824764)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = EmptyStateRestart(disabledMessage, onSettingsClick, showSettingsAction, changed)
            }
        }

        @JvmStatic
        fun ResultScreenRoute(
            onBackClick: ExecutorHolder,
            shareClick: FrameSource2,
            saveClick: FrameSource2,
            previewClick: FrameSource2,
            scanModule3: ResultViewModel?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1872757344)
            val dirty = changed or (if (composer.changedInstance(onBackClick)) 4 else 2) or
                (if (composer.changedInstance(shareClick)) 32 else 16) or
                (if (composer.changedInstance(saveClick)) 256 else 128) or
                (if (composer.changedInstance(previewClick)) 2048 else 1024) or
                // Bit 0x2000 marks the view-model parameter as defaulted, so its change is never
                // checked here.
                0x2000
            val finalViewModel: ResultViewModel?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.startDefaults()
                val dirtyWithDefaults: Int
                val viewModel: ResultViewModel
                // On a restart, when defaults are still valid, the view model that was passed in
                // is reused, and it must not be null. Otherwise one is obtained from the current
                // ViewModelStoreOwner, and composition fails if there is none.
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirtyWithDefaults = dirty and 0xe000.inv()
                    viewModel = scanModule3!!
                } else {
                    val owner = ViewModelOwners.current(composer)
                        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = FactoryHelpers.rememberFactory(ViewModelDefaults.defaultFactory(owner), composer)
                    val extras = ViewModelDefaults.defaultExtras(owner)
                    viewModel = Resources.viewModel(ResultViewModel::class, owner, null, factory, extras, composer) as ResultViewModel
                    dirtyWithDefaults = dirty and 0xe000.inv()
                }
                composer.endDefaults()
                val uiState = UiComponents.collectAsState(viewModel.uiState, composer)
                val context = composer.consume(CompositionLocals.localContext) as Context
                val empty = ComposerEmpty.marker
                // The message host and the coroutine scope are remembered once, with no keys, so
                // they live as long as this call site.
                var hostValue = composer.rememberedValue()
                if (hostValue === empty) {
                    hostValue = MessageHostState()
                    composer.updateRememberedValue(hostValue)
                }
                val messageHost = hostValue as MessageHostState
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = Effects.createScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as CoroutineScopeHandle
                val viewModelChanged = composer.changedInstance(viewModel)
                var callbackValue = composer.rememberedValue()
                if (viewModelChanged || callbackValue === empty) {
                    callbackValue = ViewModelCallback(viewModel, 23.toByte())
                    composer.updateRememberedValue(callbackValue)
                }
                val callbackHolder = Callbacks.rememberCallback(callbackValue as Binder, composer)
                // The effect block is rebuilt when saveClick or onBackClick changes, going by the
                // caller's bits, or when the view model, the scope or the context instance
                // changes.
                val effectKeysChanged = ((dirtyWithDefaults and 0x380) == 256) or
                    (composer.changedInstance(viewModel) or composer.changedInstance(coroutineScope) or composer.changedInstance(context)) or
                    ((dirtyWithDefaults and 0xe) == 4)
                var effectValue = composer.rememberedValue()
                if (effectKeysChanged || effectValue === empty) {
                    effectValue = ResultEffectBlock(viewModel, coroutineScope, saveClick, onBackClick, messageHost, context, null)
                    composer.updateRememberedValue(effectValue)
                }
                // The effect is keyed on the view model only, so it restarts when the view model
                // changes and not when the block alone is rebuilt.
                Effects.launchedEffect(effectValue as SuspendFunction2, composer, viewModel)
                val value = uiState.getValue() as ScanResult
                val intentChanged = composer.changedInstance(viewModel)
                var intentValue = composer.rememberedValue()
                if (intentChanged || intentValue === empty) {
                    val reference = IntentFunctionRef(
                        1, viewModel, ResultViewModel::class.java, "onIntent",
                        "onIntent(Lexample/sampledev/folio/feature/export/result/ResultIntent;)V", 0, 9.toByte()
                    )
                    composer.updateRememberedValue(reference)
                    intentValue = reference
                }
                val onIntent = intentValue as Binder
                // The share callback is rebuilt when the state object or the context changes.
                val shareChanged = composer.changed(uiState) or composer.changedInstance(context)
                var shareValue = composer.rememberedValue()
                if (shareChanged || shareValue === empty) {
                    shareValue = StateCallbackLambda(context, uiState, 3.toByte())
                    composer.updateRememberedValue(shareValue)
                }
                val onShare = shareValue as FrameSource2
                val previewChanged = composer.changed(uiState) or composer.changedInstance(callbackHolder)
                var previewValue = composer.rememberedValue()
                if (previewChanged || previewValue === empty) {
                    previewValue = StateCallbackLambda(uiState, callbackHolder, 4.toByte())
                    composer.updateRememberedValue(previewValue)
                }
                ResultScreenContent(
                    value, messageHost, onIntent, onBackClick, onShare, previewValue as FrameSource2, shareClick, previewClick, composer,
                    ((dirtyWithDefaults shl 12) and 0x1c00000) or
                        (((dirtyWithDefaults shl 9) and 0x1c00) or 0x38 or ((dirtyWithDefaults shl 15) and 0x380000))
                )
                finalViewModel = viewModel
            } else {
                composer.skipToGroupEnd()
                finalViewModel = scanModule3
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = FiveArgRestart(onBackClick, shareClick, saveClick, previewClick, finalViewModel, changed, 7.toByte())
            }
        }

        @JvmStatic
        fun ResultScreenContent(
            state: ScanResult,
            messageHost: MessageHostState,
            onIntent: Binder,
            onBackClick: ExecutorHolder,
            shareClick: FrameSource2,
            saveClick: FrameSource2,
            previewClick: FrameSource2,
            retryClick: FrameSource2,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1626482231)
            var dirty: Int
            if ((changed and 6) == 0) {
                // Bit 8 selects an identity comparison instead of equality for the state.
                dirty = (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(messageHost)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onIntent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBackClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(shareClick)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(saveClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(previewClick)) 1048576 else 524288)
            }
            val allDirty = if ((0xc00000 and changed) == 0) dirty or (if (composer.changedInstance(retryClick)) 8388608 else 4194304) else dirty
            // The body is skipped only when all eight parameters are unchanged.
            if (composer.shouldExecute(allDirty and 1, (0x492493 and allDirty) != 4793490)) {
                val document = state.document
                // With no document nothing is drawn. The restart group is closed here, with its
                // restart block, so this call stays balanced.
                if (document == null) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.block = ResultScreenRestart(
                            state, messageHost, onIntent, onBackClick, shareClick, saveClick, previewClick, retryClick, changed, 0.toByte()
                        )
                        return
                    }
                    return
                }
                val format = document.format
                val noInputs = arrayOf<Any>()
                val empty = ComposerEmpty.marker
                var stateValue = composer.rememberedValue()
                if (stateValue === empty) {
                    stateValue = StateFactoryLambda(13.toByte())
                    composer.updateRememberedValue(stateValue)
                }
                // Rename-dialog visibility is kept with rememberSaveable and no inputs, so it
                // survives recreation.
                val renameVisible = Saveables.rememberSaveable(noInputs, stateValue as FrameSource2, composer, 48) as EditableState
                val pdf = ExportFormat.PDF
                val isPdf = format == pdf
                val containerColor = (composer.consume(ColorSchemes.localColorScheme) as ThemeColors).surface
                NodeUpdates.scaffold(
                    null, ComposableLambdas.rememberComposableLambda(-1421708403, TopBarLambda(state, isPdf, onBackClick), composer),
                    ComposableLambdas.rememberComposableLambda(867768014, BottomBarLambda(state, document, shareClick, saveClick, renameVisible, previewClick), composer),
                    ComposableLambdas.rememberComposableLambda(-1137722865, SnackbarLambda(messageHost, 2.toByte()), composer), null, 0, containerColor, 0L, null,
                    ComposableLambdas.rememberComposableLambda(
                        -1944425448, ContentLambda(isPdf, document, retryClick, state, renameVisible, onIntent, previewClick), composer
                    ), composer, 805309872, 433
                )
                if (renameVisible.getValue() as Boolean) {
                    composer.startReplaceGroup(1291037557)
                    val title = state.title
                    // The confirm lambda is rebuilt only when the caller reports onIntent as
                    // changed.
                    val intentChanged = (allDirty and 0x380) == 256
                    var confirmValue = composer.rememberedValue()
                    if (intentChanged || confirmValue === empty) {
                        confirmValue = RenameLambda(onIntent, 14.toByte())
                        composer.updateRememberedValue(confirmValue)
                    }
                    val onConfirm = confirmValue as Binder
                    val visibilityChanged = composer.changed(renameVisible)
                    var dismissValue = composer.rememberedValue()
                    if (visibilityChanged || dismissValue === empty) {
                        dismissValue = DismissLambda(renameVisible, 24.toByte())
                        composer.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as FrameSource2
                    // The suffix given to the dialog follows the document format: ".pdf" or
                    // ".jpg".
                    Dialogs.renameDialog(title, onConfirm, onDismiss, if (format == pdf) ".pdf" else ".jpg", composer, 0, 0)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1291195161)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup() ?: return
            scope.block = ResultScreenRestart(
                state, messageHost, onIntent, onBackClick, shareClick, saveClick, previewClick, retryClick, changed, 1.toByte()
            )
        }

        @JvmStatic
        fun SectionHeader(text: String, leading: ComposableLambdaImpl, onBackClick: FrameSource2, composer: Composer, changed: Int) {
            composer.startRestartGroup(585864226)
            val dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changedInstance(onBackClick)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                UiComponents.textButton(
                    onBackClick, UiComponents.paddingDefault(EmptyModifier.INSTANCE, 8.0f, 0.0f, 2), false, null, null, null,
                    ComposableLambdas.rememberComposableLambda(350522271, ButtonContentLambda(leading, text, 3.toByte()), composer),
                    composer, dirty shr 6 and 0xe or 0x30000030, 508
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ItemRestart(text, leading, onBackClick, changed)
            }
        }

        @JvmStatic
        fun ResultItemDetails(state: ScanResult, document: DocumentInfo, onClick: FrameSource2, composer: Composer, changed: Int) {
            composer.startRestartGroup(105531976)
            val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
                (if (composer.changedInstance(document)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val isPdf = document.format == ExportFormat.PDF
                val columnPolicy = ColumnKt.columnMeasurePolicy(
                    SpacedArrangement(6.0f, true, AlignmentLambda(0.toByte())), UiDefaults.startAlignment, composer, 6
                )
                val keyHash = composer.compositeKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val modifierCompanion = EmptyModifier.INSTANCE
                val materialized = Modifiers.materialize(composer, modifierCompanion)
                composer.startNode()
                val factory = LayoutNode.constructor
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Updater.set(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = NodeSetters.setCompositionLocalMap
                Updater.set(setLocalMap, composer, localMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                Updater.set(setKeyHash, composer, keyHash)
                Updater.init(composer)
                val setModifier = NodeSetters.setModifier
                Updater.set(setModifier, composer, materialized)
                val rowModifier = NodeUtils.clickable(modifierCompanion, false, Resources.stringResource(2131755331, composer), null, onClick, 13)
                val rowPolicy = RowKt.rowMeasurePolicy(ComposeSupport.start, UiDefaults.centerVertically, composer, 48)
                val rowKeyHash = composer.compositeKeyHash.hashCode()
                val rowLocalMap = composer.currentCompositionLocalMap()
                val rowMaterialized = Modifiers.materialize(composer, rowModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, rowPolicy)
                Updater.set(setLocalMap, composer, rowLocalMap)
                InlineHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer)
                Updater.set(setModifier, composer, rowMaterialized)
                val title = state.title
                val savedDocument = state.document
                val files = state.files
                val saved = state.saved
                val titleMedium = (composer.consume(Typographies.localTypography) as ThemeTypography).titleMedium
                Texts.text(title, WeightModifier(1.0f, false), 0L, 0L, 0L, null, 0L, 2, false, 2, 0, titleMedium, composer, 0, 24960, 110588)
                IconViews.icon(
                    MenuIcons.defaultIcon(), null, SizeModifiers.squareSize(UiComponents.paddingSides(modifierCompanion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 18.0f),
                    (composer.consume(ColorSchemes.localColorScheme) as ThemeColors).onSurfaceVariant, composer, 432, 0
                )
                composer.endGroup(true)
                val summary: String
                // Ordinal 0 shows the page count and total size. Ordinal 1 shows the file count
                // and the range of file sizes. Any other ordinal throws.
                when (document.format.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(1404861058)
                        val args = arrayOfNulls<Any>(2)
                        val pageCount = document.pageCount
                        args[0] = pageCount
                        args[1] = Formatters.formatFileSize(document.size)
                        summary = Resources.pluralStringResource(2131623946, pageCount, args, composer)
                        composer.endGroup(false)
                    }
                    1 -> {
                        composer.startReplaceGroup(601156209)
                        val sizes = files.map { it.size }
                        val smallest = sizes.minOrNull()
                        // With no files, both ends of the range fall back to 0.
                        val smallestSize = smallest ?: 0L
                        val largest = sizes.maxOrNull()
                        val largestSize = largest ?: 0L
                        val locale = Locale.getDefault()
                        val smallText = smallestSize.formatSize(locale)
                        var range = largestSize.formatSize(locale)
                        // When both ends format the same, a single size is shown. When they share
                        // the unit after the last space, the unit is written once: "1.2 MB" and
                        // "3.4 MB" become "1.2–3.4 MB", while "800 KB" and "1.2 MB" become "800
                        // KB–1.2 MB".
                        if (smallText != range) {
                            // Shares the unit when both ends use the same one
                            if (smallText.substringAfterLast(' ', smallText) == range.substringAfterLast(' ', range)) {
                                range = InlineHelpers.concat(smallText.substringBeforeLast(' '), "\u2013", range)
                            } else {
                                range = InlineHelpers.concat(smallText, "\u2013", range)
                            }
                        }
                        summary = Resources.pluralStringResource(2131623945, files.size, arrayOf<Any>(files.size, range), composer)
                        composer.endGroup(false)
                    }
                    else -> {
                        composer.startReplaceGroup(1404859879)
                        composer.endGroup(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
                val bodyMedium = (composer.consume(Typographies.localTypography) as ThemeTypography).bodyMedium
                Texts.text(
                    summary, null, (composer.consume(ColorSchemes.localColorScheme) as ThemeColors).onSurfaceVariant,
                    0L, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 131066
                )
                val limit = document.sizeLimit
                // The size-limit banner appears only when the document has a limit and the state
                // does not hide size info.
                if (limit != null) {
                    val limitBytes = limit.bytes
                    if (!state.hideSizeInfo) {
                        composer.startReplaceGroup(-1973538624)
                        val fits: Boolean?
                        if (savedDocument != null) {
                            val savedLimit = savedDocument.sizeLimit
                            if (savedLimit != null) {
                                val savedLimitBytes = savedLimit.bytes
                                // For a saved JPG with files, it fits only if every file is within
                                // the saved limit. Otherwise the saved document's own flag is
                                // used.
                                if (savedDocument.format == ExportFormat.JPG && !files.isEmpty()) {
                                    fits = files.all { it.size <= savedLimitBytes }
                                } else {
                                    fits = savedDocument.withinLimit
                                }
                            } else {
                                fits = null
                            }
                        } else {
                            fits = null
                        }
                        // Only a definite true shows success. A false or an unknown (null) result
                        // falls through to the warning.
                        if (fits == true) {
                            composer.startReplaceGroup(-1973526751)
                            Banners.statusBanner(
                                Resources.formattedStringResource(if (isPdf) 2131755337 else 2131755314, arrayOf<Any>(limitBytes.formatSizeDefaultLocale()), composer),
                                BannerKind.SUCCESS, null, composer, 48
                            )
                            composer.endGroup(false)
                        } else {
                            composer.startReplaceGroup(-1973335202)
                            val oversized: Int
                            if (savedDocument != null) {
                                val savedLimit = savedDocument.sizeLimit
                                if (savedLimit != null) {
                                    val savedLimitBytes = savedLimit.bytes
                                    // Counts the files over the saved limit, and this count
                                    // selects the plural form of the image warning. It is 0 when
                                    // no saved limit exists.
                                    oversized = files.count { it.size > savedLimitBytes }
                                } else {
                                    oversized = 0
                                }
                            } else {
                                oversized = 0
                            }
                            val warning: String
                            if (isPdf) {
                                composer.startReplaceGroup(-1864768614)
                                warning = Resources.formattedStringResource(2131755323, arrayOf<Any>(Formatters.formatFileSize(limitBytes)), composer)
                                composer.endGroup(false)
                            } else {
                                composer.startReplaceGroup(-1864765836)
                                warning = Resources.pluralStringResource(
                                    2131623944, oversized, arrayOf<Any>(oversized, limitBytes.formatSizeDefaultLocale()), composer
                                )
                                composer.endGroup(false)
                            }
                            Banners.statusBanner(warning, BannerKind.WARNING, null, composer, 48)
                            // The advice text is chosen by the pair of values: PDF or image, and
                            // saved or not saved.
                            val advice = Resources.stringResource(
                                if (isPdf && !saved) 2131755324
                                else if (isPdf) 2131755325 else if (!saved) 2131755326 else 2131755327, composer
                            )
                            val bodySmall = (composer.consume(Typographies.localTypography) as ThemeTypography).bodySmall
                            Texts.text(
                                advice, null, (composer.consume(ColorSchemes.localColorScheme) as ThemeColors).onSurfaceVariant,
                                0L, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066
                            )
                            composer.endGroup(false)
                        }
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1972427708)
                        composer.endGroup(false)
                    }
                } else {
                    composer.startReplaceGroup(-1972427708)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ItemRestart(state, document, onClick, changed, 11.toByte())
            }
        }

        @JvmStatic
        fun ResultItemPreview(state: ScanResult, document: DocumentInfo, onIntent: Binder, onClick: FrameSource2, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1759994355)
            val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
                (if (composer.changedInstance(document)) 32 else 16) or
                (if (composer.changedInstance(onIntent)) 256 else 128) or
                (if (composer.changedInstance(onClick)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val containerColors = composer.consume(ContainerLocals.localContainerColors) as ContainerColors
                val limit = document.sizeLimit
                var resultSize: ByteSize? = null
                // Without a limit, an empty string is passed as the limit text.
                var limitText: String? = if (limit != null) limit.bytes.formatSizeDefaultLocale() else null
                if (limitText == null) {
                    limitText = ""
                }
                val savedDocument = state.document
                val jpg = ExportFormat.JPG
                if (savedDocument != null) {
                    // For a saved JPG, the size shown is the largest single file, and it falls
                    // back to the document size when there are no files. With nothing saved, the
                    // size of the document that was passed in is used.
                    var size = savedDocument.size
                    if (savedDocument.format == jpg) {
                        // For images the largest single file is shown
                        val largest = state.files.maxOfOrNull { it.size }
                        if (largest != null) {
                            size = largest
                        }
                    }
                    resultSize = ByteSize(size)
                }
                val sizeText = Formatters.formatFileSize(if (resultSize != null) resultSize.bytes else document.size)
                val isJpg = document.format == jpg
                val color = containerColors.containerColor
                Surfaces.surface(
                    null, Shapes.rounded(16.0f), color, 0L, 0.0f, 0.0f,
                    ComposableLambdas.rememberComposableLambda(1941098450, SizeCardLambda(state, onIntent, onClick, containerColors, limitText, isJpg, sizeText), composer),
                    composer, 12582912, 121
                )
                // The notice appears only while the result is unsaved.
                if (!state.saved) {
                    composer.startReplaceGroup(971116580)
                    val notice = Resources.stringResource(2131755321, composer)
                    val bodySmall = (composer.consume(Typographies.localTypography) as ThemeTypography).bodySmall
                    Texts.text(
                        notice, null, (composer.consume(ColorSchemes.localColorScheme) as ThemeColors).onSurfaceVariant,
                        0L, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(971261877)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CardRestart(state, document, onIntent, onClick, changed, 6.toByte())
            }
        }

        @JvmStatic
        fun addChildCountOne(structure: ViewStructure): Int {
            return structure.addChildCount(1)
        }

        @JvmStatic
        fun computeScrollOffset(
            viewportSize: Int,
            childStart: Int,
            childEnd: Int,
            alignToEdge: Boolean
        ): Int {
            // For an empty or inverted span, this returns 0 when aligning to an edge and
            // childEnd-childStart otherwise, which is 0 or less.
            if (childStart >= childEnd) {
                if (alignToEdge) {
                    return 0
                }
                return childEnd - childStart
            }
            // For example, with alignToEdge false, a viewport of 100 and a child at 40 to 60, this
            // returns 100-40 = 60. A child starting at 120 returns 0.
            if (if (!alignToEdge) childStart <= viewportSize else childEnd - childStart > viewportSize) {
                if (!alignToEdge) {
                    return viewportSize - childStart
                }
            } else {
                if (if (alignToEdge) childStart > viewportSize else childEnd - childStart <= viewportSize) {
                    if (!alignToEdge) {
                        return 0
                    }
                    return childEnd - childStart
                }
                if (alignToEdge) {
                    return viewportSize - childStart
                }
            }
            return viewportSize
        }

        @JvmStatic
        fun withViewRequester(modifier: Modifier, requester: ViewRequester): Modifier {
            return modifier.then(ViewRequesterElement(requester))
        }

        // Runtime exceptions still propagate; checked ones from close() are ignored
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                }
                return
            }
        }

        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            if (serializable is IntArray) {
                val longs = LongArray(serializable.size)
                for (i in serializable.indices) {
                    longs[i] = serializable[i].toLong()
                }
                return longs
            }
            if (serializable is LongArray) {
                return serializable
            }
            return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyBytes(input: ByteInput, stream: OutputStream, count: Int) {
            // Reads at most 8192 bytes per pass. A short read reports an IO failure and stops, so
            // the output may already hold part of the data. A count of 0 or less copies nothing.
            var remaining = count
            val buffer = ByteArray(8192)
            while (remaining > 0) {
                val min = Math.min(remaining, 8192)
                val read = input.read(buffer, 0, min)
                if (read != min) {
                    ErrorSupport.ioFailure("Failed to copy the given amount of bytes from the inputstream to the output stream.")
                    break
                }
                remaining -= read
                stream.write(buffer, 0, read)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream) {
            // Copies until end of stream. Neither stream is closed here.
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) {
                    return
                }
                output.write(buffer, 0, read)
            }
        }

        @JvmStatic
        fun createLabelSet(first: String, second: String?, source: SourceKey): LabelSet {
            // The list holds the first label, then the second label when it is not null.
            val labels = arrayListOf(first)
            if (second != null) {
                labels.add(second)
            }
            return LabelSet(labels, source)
        }

        @JvmStatic
        fun withSuspendHandler(modifier: Modifier, key: HandlerKey, handler: SuspendFunction2): Modifier {
            return modifier.then(SuspendHandlerElement(key, handler))
        }

        @JvmStatic
        fun encodeUtf8(text: String): Bytes {
            // The encoded form keeps its source string, so it does not need to be decoded again
            // later.
            val bytes = Bytes(Objects.requireNonNull(text.toByteArray(TextCharsets.defaultCharset)))
            bytes.utf8Text = text
            return bytes
        }

        @JvmStatic
        fun wrapModifier(source: ModifierSource): Modifier {
            return WrappedModifier(source)
        }

        @JvmStatic
        fun labelSetOf(entry: LabeledEntry, other: LabeledEntry?): LabelSet {
            val second = if (other != null) other.label.asString() else null
            val source = (entry.source as SourceHolder).key
            val first = entry.label.asString()
            return createLabelSet(first, second, source)
        }

        @JvmStatic
        fun currentVersion(): FeatureVersion {
            return FeatureVersion.current
        }

        /**
         * Packs the two flags as bits: z sets 1 and z1 sets 2. For example, both true gives 3.
         */
        @JvmStatic
        fun combineFlags(z: Boolean, z1: Boolean): Int {
            if (z1 && z) {
                return 3
            }
            if (z) {
                return 1
            }
            if (z1) {
                return 2
            }
            return 0
        }

        @JvmStatic
        fun flagsFor(version: FeatureVersion, i: Int): Int {
            // Bit 1 is set when the version is at least the current one, and bit 2 when i is 1.
            return combineFlags(version.compareTo(FeatureVersion.current) >= 0, i == 1)
        }
    }
}
