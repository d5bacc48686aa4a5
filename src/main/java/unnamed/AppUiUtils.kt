/*
 * Gathers static helpers for an Android Compose UI on the companion of an abstract InsetsProvider
 * class, so Java callers reach them through @JvmStatic and @JvmField. Most helpers stand alone:
 * URI collection from intents, device and chipset checks, autofill and view-structure wrappers,
 * canvas culling, byte and stream copying, and modifier builders that append one element with
 * then. The larger pieces are visitAncestors and three composables for an export result screen.
 * visitAncestors searches the node tree and then grows a beyond-bounds interval one item at a
 * time. ResultScreenRoute obtains a ResultViewModel, remembers its callbacks and effect, and
 * passes everything to ResultScreenContent, which builds the scaffold and the rename dialog.
 */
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

/**
 * Has no instance state; every member lives in the companion object.
 */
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

        /**
         * One shared zero-length array, so a caller that needs an empty stack trace can reuse it
         * instead of allocating.
         */
        @JvmField
        val emptyStackTrace = arrayOf<StackTraceElement>()

        @JvmField
        val defaultValue = DefaultValue()

        /**
         * A plain Any with no data, usable as a synchronization monitor.
         */
        @JvmField
        val lock = Any()

        @JvmStatic
        fun createAutofillText(text: String): AutofillValue {
            // The text goes through UiKt.toAutofillText before being wrapped, so autofill receives
            // that converted text rather than the raw string.
            return AutofillValue.forText(UiKt.toAutofillText(text))
        }

        @JvmStatic
        fun createAutofillToggle(z: Boolean): AutofillValue {
            return AutofillValue.forToggle(z)
        }

        @JvmStatic
        fun collectUris(intent: Intent): List<Uri> {
            // LinkedHashSet drops duplicate URIs and keeps first-seen order, with intent.data
            // ahead of any clip items. For example, data A with clip items A and B gives [A, B].
            val collection = LinkedHashSet<Uri>()
            val data = intent.data
            if (data != null) {
                collection.add(data)
            }
            val clipData = intent.clipData
            // With no data URI and no clip data, an empty list is returned at once instead of
            // copying an empty set.
            if (clipData == null && collection.isEmpty()) {
                return emptyList()
            }
            if (clipData != null) {
                val itemCount = clipData.itemCount
                for (i in 0 until itemCount) {
                    // Clip items without a URI, such as text-only items, yield null and are
                    // skipped.
                    val uri = clipData.getItemAt(i).uri
                    if (uri != null) {
                        collection.add(uri)
                    }
                }
            }
            // Returns a new ArrayList copy, so the caller gets an indexable list that is separate
            // from the set.
            return ArrayList(collection)
        }

        @JvmStatic
        fun getCharacterSegmentFinder(locale: Locale): CharacterSegmentFinder {
            // The finder is built once and stored in CharacterSegmentFinder.instance. The locale
            // of the first call fixes its BreakIterator, and later calls get the same instance
            // whatever locale they pass.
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
            // Converts the platform's scaled integer margin to Float for layout math.
            return configuration.scaledHandwritingGestureLineMargin.toFloat()
        }

        @JvmStatic
        fun getHandwritingSlop(configuration: ViewConfiguration): Float {
            return configuration.scaledHandwritingSlop.toFloat()
        }

        @JvmStatic
        fun isDeviceMatch(targetBrand: String): Boolean {
            // Either field may carry the brand, so a case-insensitive match on manufacturer or on
            // brand is enough.
            return Build.MANUFACTURER.equals(targetBrand, ignoreCase = true) || Build.BRAND.equals(targetBrand, ignoreCase = true)
        }

        @JvmStatic
        fun isSpreadtrumChip(): Boolean {
            // SOC_MANUFACTURER is read only on API 31 and up. Older devices, and newer ones that
            // report another vendor, fall through to the hardware-name checks.
            if (Build.VERSION.SDK_INT < 31 || !"Spreadtrum".equals(Build.SOC_MANUFACTURER, ignoreCase = true)) {
                val hardware = Build.HARDWARE
                // A hardware name starting with ums matches on any brand, while the sp prefix
                // matches only on Itel devices. For example, hardware sp1234 returns true on an
                // Itel phone and false on any other brand.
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
            // Appends a NestedScrollElement that carries both the connection and the dispatcher to
            // the end of the given chain.
            return modifier.then(NestedScrollElement(connection, dispatcher))
        }

        @JvmStatic
        fun newChildStructure(structure: ViewStructure, i: Int): ViewStructure {
            return structure.newChild(i)
        }

        @JvmStatic
        fun toAndroidColorSpace(colorSpace: ComposeColorSpace): ColorSpace? {
            // Only the OkLab space from ColorSpaceRegistry gets a platform counterpart here. Every
            // other space maps to null, so callers need their own fallback.
            return if (colorSpace == ColorSpaceRegistry.okLab) ColorSpace.get(ColorSpace.Named.OK_LAB) else null
        }

        @JvmStatic
        fun onKeyEvent(modifier: Modifier, handler: Binder): Modifier {
            // The handler fills the first KeyInputElement slot and leaves the preview slot null;
            // onPreviewKeyEvent below fills the opposite slot.
            return modifier.then(KeyInputElement(handler, null))
        }

        @JvmStatic
        fun onPreviewKeyEvent(modifier: Modifier, handler: Binder): Modifier {
            return modifier.then(KeyInputElement(null, handler))
        }

        /**
         * These three overloads forward to the matching Canvas.quickReject variants for a
         * rectangle given as four edges, a Path or a RectF.
         */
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
            // A detached node is reported through Checks.checkFailed before any tree walk starts.
            if (!target.node.isAttached) {
                Checks.checkFailed("visitAncestors called on an unattached node")
            }
            // The search starts at the parent of the target's own node and moves up through
            // ancestor layout nodes, so the target itself is never the result.
            var node: UiNode? = target.node.parent
            var layoutNode: LayoutTreeNode? = NodeUtils.requireLayoutNode(target)
            var found: UiNode? = null
            search@ while (layoutNode != null) {
                // A layout node is scanned only if bit 0x400 appears in its head's aggregate child
                // kind set; otherwise the walk moves straight to the parent layout node.
                if ((layoutNode.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                    while (node != null) {
                        // Within a node chain only nodes whose kind set has bit 0x400 are
                        // expanded. The first FocusTarget reached ends the whole search through
                        // the search label.
                        if ((node.kindSet and 0x400) != 0) {
                            var current: UiNode? = node
                            var stack: ItemVector<UiNode?>? = null
                            while (current != null) {
                                if (current is FocusTarget) {
                                    found = current
                                    break@search
                                }
                                // A delegating node is expanded into those of its delegates that
                                // have bit 0x400. With exactly one, current moves to it without
                                // using a stack. With two or more, all of them go onto a 16-slot
                                // ItemVector and are popped one at a time.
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
                                    // count == 1 means current already points at the only
                                    // delegate, so the pop is skipped. Otherwise the next node
                                    // comes from the stack, or is null when the stack is empty or
                                    // was never created.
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
                // Each ancestor layout node is entered at its tail node and then walked through
                // parent links.
                node = layoutNode?.nodes?.tail
            }
            val ancestor = found as FocusTarget?
            if (ancestor == null || ancestor.getBeyondBoundsParent() != target.getBeyondBoundsParent()) {
                val beyondBounds = target.getBeyondBoundsParent()
                if (beyondBounds != null) {
                    // Directions 3 to 6 pass through unchanged, while 1 and 2 are swapped, so
                    // direction 1 becomes layout direction 2. Any other value raises an error.
                    val layoutDirection = when (direction) {
                        5 -> 5
                        6 -> 6
                        3 -> 3
                        4 -> 4
                        1 -> 2
                        2 -> 1
                        else -> error("Unsupported direction for beyond bounds layout")
                    }
                    // The step loop needs an attached, non-empty list with visible items.
                    // Otherwise block runs once with LazyBeyondBoundsNode.emptyScope and its value
                    // is returned.
                    if (beyondBounds.state.itemCount() > 0 && beyondBounds.state.hasVisibleItems() && beyondBounds.isAttached) {
                        val forward = beyondBounds.isForward(layoutDirection)
                        val state = beyondBounds.state
                        // Going forward, the interval starts at the last placed index; going
                        // backward, it starts at the first. Either way it begins at the visible
                        // edge in the direction of travel.
                        val startIndex = if (forward) state.lastPlacedIndex() else state.firstPlacedIndex()
                        val intervalRef = ObjectRef()
                        val info = beyondBounds.beyondBoundsInfo
                        val firstInterval = IndexInterval(startIndex, startIndex)
                        info.intervals.add(firstInterval)
                        intervalRef.element = firstInterval
                        // Steps are capped at twice the visible count, but never more than the
                        // item count. For example, 5 visible items out of 8 give min(10, 8) = 8
                        // steps at most.
                        var maxLoops = beyondBounds.state.visibleItemCount() * 2
                        val itemCount = beyondBounds.state.itemCount()
                        if (maxLoops > itemCount) {
                            maxLoops = itemCount
                        }
                        var result: Any? = null
                        var loops = 0
                        // The loop stops at the first non-null result from block, when
                        // hasMoreContent reports nothing more in that direction, or when the cap
                        // is reached.
                        while (result == null && beyondBounds.hasMoreContent(intervalRef.element as IndexInterval, layoutDirection) && loops < maxLoops) {
                            val currentInterval = intervalRef.element as IndexInterval
                            var start = currentInterval.start
                            var end = currentInterval.end
                            // Each pass widens the interval by one index at the far end: end grows
                            // going forward and start shrinks going backward. For example, [7,7]
                            // going forward becomes [7,8].
                            if (beyondBounds.isForward(layoutDirection)) {
                                end++
                            } else {
                                start--
                            }
                            val nextInfo = beyondBounds.beyondBoundsInfo
                            val nextInterval = IndexInterval(start, end)
                            // The wider interval is added before the older one is removed, so
                            // beyondBoundsInfo still holds an interval for this call between the
                            // two steps. intervalRef lets the scope handed to block see the
                            // current interval.
                            nextInfo.intervals.add(nextInterval)
                            beyondBounds.beyondBoundsInfo.intervals.remove(intervalRef.element as IndexInterval)
                            intervalRef.element = nextInterval
                            loops++
                            NodeUtils.requireLayoutNode(beyondBounds).forceRemeasure()
                            result = block.invoke(BeyondBoundsScopeImpl(beyondBounds, intervalRef, layoutDirection))
                        }
                        // After the loop, the last interval is removed and another remeasure is
                        // forced, whether or not block produced a result.
                        beyondBounds.beyondBoundsInfo.intervals.remove(intervalRef.element as IndexInterval)
                        NodeUtils.requireLayoutNode(beyondBounds).forceRemeasure()
                        return result
                    }
                    return block.invoke(LazyBeyondBoundsNode.emptyScope)
                }
            }
            return null
        }

        @JvmStatic
        fun startsWithBytes(bytes: ByteArray, prefix: ByteArray?): Boolean {
            // A null prefix, or one longer than bytes, gives false. An empty prefix gives true
            // because the loop never runs. For example, bytes [1,2,3] give true for prefix [1,2]
            // and false for prefix [2].
            if (prefix == null || bytes.size < prefix.size) return false

            for (i in prefix.indices) {
                if (bytes[i] != prefix[i]) return false
            }

            return true
        }

        @JvmStatic
        fun isGooglePixelDevice(): Boolean {
            // Manufacturer or brand must be Google, compared case-insensitively, before the model
            // is checked.
            if (!Build.MANUFACTURER.equals("Google", ignoreCase = true) &&
                !Build.BRAND.equals("Google", ignoreCase = true)) {
                return false
            }
            val upperModel = Build.MODEL.uppercase(Locale.ROOT)
            // The model is upper-cased with Locale.ROOT so the result does not depend on the
            // device locale. It is then looked up as an exact member of
            // ExtraSupportedSurfaceCombinationsQuirk.c.
            return ExtraSupportedSurfaceCombinationsQuirk.c.contains(upperModel)
        }

        @JvmStatic
        fun isSamsungFlaggedModel(): Boolean {
            if (!Build.MANUFACTURER.equals("Samsung", ignoreCase = true) &&
                !Build.BRAND.equals("Samsung", ignoreCase = true)) {
                return false
            }
            val upperModel = Build.MODEL.uppercase(Locale.ROOT)
            // Unlike the Google check, this is a prefix match: any entry of set d that begins the
            // upper-cased model is enough.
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
        fun ActionRowContent(
            renameExport: FrameSource2,
            shareExport: FrameSource2,
            onDownloadClick: FrameSource2,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-131188790)
            var dirty: Int
            // Each parameter has a three-bit slot in changed and dirty, where 4 marks it changed
            // and 2 marks it the same. A slot the caller already set is kept as it is. Here the
            // slots start at bits 1, 4 and 7.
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
            // The second argument is false only when all three slots read same and bit 0 is clear:
            // 2 | 16 | 128 = 146, which matches the 0x93 mask. In that case the body can be
            // skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // dirty shr 6 and 0xe moves onDownloadClick's slot from bits 7-9 down to bits 1-3,
                // the slot of modalBottomSheet's first argument, which is onDownloadClick.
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
                // The restart block keeps the original arguments and changed flags, so this
                // function can be run again by itself later.
                scope.block = SheetRestart(renameExport, shareExport, onDownloadClick, changed)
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
            // Unlike the other composables here, every slot is recomputed regardless of changed,
            // and 0x2000 is always set in the fifth slot, which belongs to scanModule3.
            val dirty = changed or (if (composer.changedInstance(onBackClick)) 4 else 2) or
                (if (composer.changedInstance(shareClick)) 32 else 16) or
                (if (composer.changedInstance(saveClick)) 256 else 128) or
                (if (composer.changedInstance(previewClick)) 2048 else 1024) or
                0x2000
            val finalViewModel: ResultViewModel?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.startDefaults()
                val dirtyWithDefaults: Int
                val viewModel: ResultViewModel
                // If the caller set bit 0 and defaults are still valid, the passed scanModule3 is
                // reused and must not be null. Otherwise a ResultViewModel is obtained for the
                // current ViewModelStoreOwner.
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Clearing 0xe000 removes the fifth slot, so later masks see only the four
                    // callback slots.
                    dirtyWithDefaults = dirty and 0xe000.inv()
                    viewModel = scanModule3!!
                } else {
                    // With no owner in the composition an error is thrown, so this route needs a
                    // ViewModelStoreOwner above it.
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
                // Remembered slots are read in a fixed order and compared with
                // ComposerEmpty.marker. The marker means first use, so the object is created and
                // stored. These reads must keep the same order on every pass.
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
                // The callback is rebuilt when the view model instance changes, so it always
                // refers to the view model currently in use.
                if (viewModelChanged || callbackValue === empty) {
                    callbackValue = ViewModelCallback(viewModel, 23.toByte())
                    composer.updateRememberedValue(callbackValue)
                }
                val callbackHolder = Callbacks.rememberCallback(callbackValue as Binder, composer)
                // The effect block is rebuilt when saveClick's slot reads changed (0x380 == 256),
                // when onBackClick's slot reads changed (0xe == 4), or when the view model, scope
                // or context instance differs.
                val effectKeysChanged = ((dirtyWithDefaults and 0x380) == 256) or
                    (composer.changedInstance(viewModel) or composer.changedInstance(coroutineScope) or composer.changedInstance(context)) or
                    ((dirtyWithDefaults and 0xe) == 4)
                var effectValue = composer.rememberedValue()
                if (effectKeysChanged || effectValue === empty) {
                    effectValue = ResultEffectBlock(viewModel, coroutineScope, saveClick, onBackClick, messageHost, context, null)
                    composer.updateRememberedValue(effectValue)
                }
                Effects.launchedEffect(effectValue as SuspendFunction2, composer, viewModel)
                val value = uiState.getValue() as ScanResult
                val intentChanged = composer.changedInstance(viewModel)
                var intentValue = composer.rememberedValue()
                if (intentChanged || intentValue === empty) {
                    // A function reference to ResultViewModel.onIntent, recreated only when the
                    // view model instance changes.
                    val reference = IntentFunctionRef(
                        1, viewModel, ResultViewModel::class.java, "onIntent",
                        "onIntent(Lexample/sampledev/folio/feature/export/result/ResultIntent;)V", 0, 9.toByte()
                    )
                    composer.updateRememberedValue(reference)
                    intentValue = reference
                }
                val onIntent = intentValue as Binder
                // The share and preview callbacks read uiState, so each is rebuilt when that state
                // object or its other captured value changes.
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
                // The packed flag moves each slot to where that value lands in
                // ResultScreenContent, using shl 9, 15 and 12: onBackClick goes from bits 1-3 to
                // 10-12, shareClick from 4-6 to 19-21, and previewClick from 10-12 to 22-24. The
                // fixed bits 0x38 are added on top.
                ResultScreenContent(
                    value, messageHost, onIntent, onBackClick, onShare, previewValue as FrameSource2, shareClick, previewClick, composer,
                    ((dirtyWithDefaults shl 12) and 0x1c00000) or
                        (((dirtyWithDefaults shl 9) and 0x1c00) or 0x38 or ((dirtyWithDefaults shl 15) and 0x380000))
                )
                finalViewModel = viewModel
            } else {
                composer.skipToGroupEnd()
                // When the body is skipped, the incoming scanModule3 is handed to the restart
                // block unchanged.
                finalViewModel = scanModule3
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RouteRestart(onBackClick, shareClick, saveClick, previewClick, finalViewModel, changed)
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
                // For state, bit 3 of changed selects the comparison: when it is clear, changed is
                // used; when it is set, changedInstance is used.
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
            // The body is skipped only when all eight slots read same:
            // 2+16+128+1024+8192+65536+524288+4194304 = 4793490 = 0x492492, which is the mask with
            // bit 0 clear.
            if (composer.shouldExecute(allDirty and 1, (0x492493 and allDirty) != 4793490)) {
                val document = state.document
                // Without a document nothing is drawn. The restart group is closed here with a
                // restart block tagged 0, and the function returns before reaching the normal end.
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
                // The rename dialog's visibility is held by rememberSaveable with no input keys
                // and is created once by StateFactoryLambda.
                val renameVisible = Saveables.rememberSaveable(noInputs, stateValue as FrameSource2, composer, 48) as EditableState
                val pdf = ExportFormat.PDF
                // isPdf is passed to the top bar and the content lambda; the dialog suffix below
                // checks the format again.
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
                // Both branches open a replace group with its own key, so the slot layout stays
                // consistent whether or not the dialog is shown.
                if (renameVisible.getValue() as Boolean) {
                    composer.startReplaceGroup(1291037557)
                    val title = state.title
                    // onIntent's slot reads changed when its bits 7-9 equal 256.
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
                    // The suffix follows the document format: .pdf for PDF and .jpg for any other
                    // format.
                    Dialogs.renameDialog(title, onConfirm, onDismiss, if (format == pdf) ".pdf" else ".jpg", composer, 0, 0)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1291195161)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            // On the normal path the restart block is tagged 1, unlike the early return above.
            val scope = composer.endRestartGroup() ?: return
            scope.block = ResultScreenRestart(
                state, messageHost, onIntent, onBackClick, shareClick, saveClick, previewClick, retryClick, changed, 1.toByte()
            )
        }

        @JvmStatic
        fun ResultItemPreview(state: ScanResult, document: DocumentInfo, onIntent: Binder, onClick: FrameSource2, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1759994355)
            // All four slots use changedInstance and ignore any state the caller set. Since 1170 =
            // 2+16+128+1024, the body can be skipped when all four read same.
            val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
                (if (composer.changedInstance(document)) 32 else 16) or
                (if (composer.changedInstance(onIntent)) 256 else 128) or
                (if (composer.changedInstance(onClick)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val containerColors = composer.consume(ContainerLocals.localContainerColors) as ContainerColors
                val limit = document.sizeLimit
                var resultSize: ByteSize? = null
                // A missing size limit gives an empty string rather than null.
                var limitText: String? = if (limit != null) limit.bytes.formatSizeDefaultLocale() else null
                if (limitText == null) {
                    limitText = ""
                }
                val savedDocument = state.document
                val jpg = ExportFormat.JPG
                if (savedDocument != null) {
                    var size = savedDocument.size
                    // For a saved JPG result, the largest file in state.files replaces the
                    // document size. For example, files of 120000 and 300000 bytes show 300000. An
                    // empty files list keeps the document size.
                    if (savedDocument.format == jpg) {
                        // For images the largest single file is shown
                        val largest = state.files.maxOfOrNull { it.size }
                        if (largest != null) {
                            size = largest
                        }
                    }
                    resultSize = ByteSize(size)
                }
                // When state has no document, the size falls back to the size of the document
                // parameter.
                val sizeText = Formatters.formatFileSize(if (resultSize != null) resultSize.bytes else document.size)
                val isJpg = document.format == jpg
                val color = containerColors.containerColor
                Surfaces.surface(
                    null, Shapes.rounded(16.0f), color, 0L, 0.0f, 0.0f,
                    ComposableLambdas.rememberComposableLambda(1941098450, SizeCardLambda(state, onIntent, onClick, containerColors, limitText, isJpg, sizeText), composer),
                    composer, 12582912, 121
                )
                // An unsaved result adds a note in bodySmall with onSurfaceVariant color under the
                // card; a saved result opens an empty group with a different key.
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
            // Adds one child slot and returns the index of that slot.
            return structure.addChildCount(1)
        }

        @JvmStatic
        fun computeScrollOffset(
            viewportSize: Int,
            childStart: Int,
            childEnd: Int,
            alignToEdge: Boolean
        ): Int {
            // A zero or negative span gives 0 when aligning to the edge, and childEnd -
            // childStart, which is zero or below, otherwise.
            if (childStart >= childEnd) {
                if (alignToEdge) {
                    return 0
                }
                return childEnd - childStart
            }
            // Traced with viewportSize 100: an unaligned child 30..80 starts inside the viewport
            // and gives 100 - 30 = 70. An aligned child 0..250 is longer than the viewport and
            // gives 100.
            if (if (!alignToEdge) childStart <= viewportSize else childEnd - childStart > viewportSize) {
                if (!alignToEdge) {
                    return viewportSize - childStart
                }
            } else {
                // With viewportSize 100, an aligned child 150..180 fits but starts past the
                // viewport and gives its length, 30. An unaligned 150..180 gives 0. An aligned
                // 30..80 gives 100 - 30 = 70. An unaligned 150..400 falls through to 100.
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
            // A null closeable does nothing.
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
            // An IntArray is widened into a new LongArray, and a LongArray comes back as the same
            // instance. Null and any other type give null.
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
            var remaining = count
            // Copies exactly count bytes in chunks of at most 8192. For example, count 20000 reads
            // 8192, 8192 and 3616 bytes. A count of zero or less copies nothing.
            val buffer = ByteArray(8192)
            while (remaining > 0) {
                val min = Math.min(remaining, 8192)
                val read = input.read(buffer, 0, min)
                // Any read shorter than the requested chunk, including end of input, goes to
                // ErrorSupport.ioFailure and stops the loop before that partial chunk is written.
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
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                // Copies until read returns -1, and a read of 0 simply loops again. Neither stream
                // is closed here.
                if (read == -1) {
                    return
                }
                output.write(buffer, 0, read)
            }
        }

        @JvmStatic
        fun createLabelSet(first: String, second: String?, source: SourceKey): LabelSet {
            // The list always holds first and holds second only when it is non-null, so it has one
            // or two labels.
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
            // Encodes with TextCharsets.defaultCharset and keeps the original string in utf8Text
            // alongside the bytes.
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
            // entry.source must be a SourceHolder; any other type fails the cast with
            // ClassCastException.
            val source = (entry.source as SourceHolder).key
            val first = entry.label.asString()
            return createLabelSet(first, second, source)
        }

        @JvmStatic
        fun currentVersion(): FeatureVersion {
            return FeatureVersion.current
        }

        @JvmStatic
        fun combineFlags(z: Boolean, z1: Boolean): Int {
            // Bit 0 stands for z and bit 1 for z1: both give 3, z alone gives 1, z1 alone gives 2,
            // and neither gives 0.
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
            // Bit 0 is set when version is at least FeatureVersion.current, and bit 1 when i is 1.
            // For example, an older version with i = 1 gives 2.
            return combineFlags(version.compareTo(FeatureVersion.current) >= 0, i == 1)
        }
    }
}
