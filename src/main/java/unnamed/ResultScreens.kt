/*
 * Emits the export result screen's composables by hand against the Compose runtime. Each function
 * opens a restart group and builds a dirty mask from its arguments' change checks. It then either
 * emits its layout nodes or skips to the group end when every argument is known to be unchanged.
 * Nodes follow one pattern: read the key hash, locals and modifier, start the node, create or
 * reuse it, write those values through the Updater, and later close it with endGroup(true). When
 * the composer keeps a restart scope, a block holding the arguments and the caller's original mask
 * is stored so that the function can be rerun alone. The three vector icons are built on first use
 * and kept in static fields shared by every composition.
 */
package unnamed

import android.content.res.Configuration
import java.io.File
import java.util.Locale

/**
 * The export result screen's parts that AppUiUtils held (split from it by role, the lines moved
 * unchanged): the action list (share, save, rename, edit settings) and its buttons, the list of
 * written files, the result's details (title, summary, size-target banners), the PDF's
 * first-page preview card (EmptyStateMessage), whose tap opens the preview, and a header's text button
 * (SectionHeader).
 */
object ResultScreens {
    /**
     * Built once when the object loads and passed as the content of every placeholder surface in
     * EmptyStateMessage, so each composition hands the surface the same lambda instance.
     */
    @JvmField
    val cardStyleKeyB = ComposableLambdaImpl(1388671685, false, CardKeyContent(8.toByte()))

    /**
     * A text button at least 56 dp tall. Its content lambda draws the icon and the text, and only
     * the click handler's change bits are passed on to textButton.
     */
    @JvmStatic
    fun ButtonWithIcon(
        icon: VectorIcon,
        text: String,
        onClick: FrameSource2,
        composer: Composer,
        changed: Int
    ) {
        // The restart group must be closed on both the execute path and the skip path. This is why
        // endRestartGroup sits after the if rather than inside either branch.
        composer.startRestartGroup(-1552003152)
        // In the changed mask each parameter takes three bits: 4 means changed, 2 means
        // unchanged, and 0 means not yet known. When the caller passes 0, the composer
        // decides.
        var dirty: Int
        // Worked example: with changed = 0 and all three arguments equal to the last call, dirty
        // becomes 2 | 16 | 128 = 146. Bits the caller already set are kept as given and are not
        // rechecked.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(icon)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // 0x30 covers the text slot (bits 4-5) and 0x180 covers the onClick slot (bits 7-8).
        // onClick is compared by identity, so a new lambda object counts as a change even if it
        // behaves the same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(text)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
        }
        // The body is skipped only when every parameter is known to be unchanged (masked value
        // 146) and the composer allows skipping.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // 0x93 keeps bit 0 and each slot's unchanged bit (2, 16 and 128). dirty shr 6 and 0xe
            // moves onClick's bits 7-9 down to 1-3, because onClick is textButton's first
            // parameter. Float.NaN leaves the height's maximum unspecified.
            UiComponents.textButton(
                onClick, SizeModifiers.heightIn(EmptyModifier.INSTANCE, 56.0f, Float.NaN), false, null, null, null,
                ComposableLambdas.rememberComposableLambda(1626993811, ButtonContentLambda(icon, text, 9.toByte()), composer),
                composer, dirty shr 6 and 0xe or 0x30000030, 508
            )
        } else {
            // Skipping leaves the button emitted by the previous composition in place.
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        // The block reruns ButtonWithIcon with the caller's original changed mask, not with dirty,
        // so the rerun repeats its own change checks.
        if (scope != null) {
            scope.block = ThreeArgRestart(icon, text, onClick, changed, 9.toByte())
        }
    }

    /**
     * The export actions: a column holding a share-labelled button and a download-labelled button,
     * followed by a full-width row. The row holds the rename button when the format is PDF and a
     * final button with the default menu icon.
     */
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
        // The five arguments fill slots 1 to 5, at bits 1-3, 4-6, 7-9, 10-12 and 13-15.
        composer.startRestartGroup(1539477459)
        // This menu compares every parameter with changedInstance, without first checking the
        // caller's bits.
        val dirty = changed or (if (composer.changedInstance(selectedFormat)) 4 else 2) or
            (if (composer.changedInstance(onExportClick)) 32 else 16) or
            (if (composer.changedInstance(renameExport)) 256 else 128) or
            (if (composer.changedInstance(shareExport)) 2048 else 1024) or
            (if (composer.changedInstance(onDownloadClick)) 16384 else 8192)
        // 0x2493 keeps bit 0 and the unchanged bit of each slot: 2 + 16 + 128 + 1024 + 8192 =
        // 9362. The body is skipped only when that sum appears with bit 0 clear.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val format = selectedFormat.format
            val files = selectedFormat.paths
            // isPdf is read once and steers three choices below: the share label, the download
            // label and whether the rename button appears.
            val isPdf = format == ExportFormat.PDF
            val wrap = UiKt.defaultWrap
            val modifierCompanion = EmptyModifier.INSTANCE
            // Lays the menu out as a column with 8 dp gaps and 20 dp by 12 dp padding.
            val modifier = UiComponents.paddingSymmetric(UiKt.wrapWith(modifierCompanion, wrap), 20.0f, 12.0f)
            val columnPolicy = ColumnKt.columnMeasurePolicy(
                SpacedArrangement(8.0f, true, AlignmentLambda(0.toByte())), UiDefaults.startAlignment, composer, 6
            )
            // These three values are read at the position the node is about to take. The Updater
            // calls after startNode then store them in that node.
            val keyHash = composer.compositeKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = Modifiers.materialize(composer, modifier)
            composer.startNode()
            val factory = LayoutNode.constructor
            // On the first composition the node is made from LayoutNode.constructor. On later
            // passes the existing node is reused, and the Updater calls write only values that
            // differ.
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
            // Updater.init runs after the key hash and before the modifier. The nested row and box
            // nodes use InlineHelpers.setCompositeKeyHash to do the work of both calls.
            Updater.init(composer)
            val setModifier = NodeSetters.setModifier
            Updater.set(setModifier, composer, materialized)
            val shareLabel: String
            // A PDF uses a single string, while images use a plural keyed by the number of
            // files.
            if (isPdf) {
                // Each label path has its own replace group key, so the slot table can tell which
                // branch ran last time.
                composer.startReplaceGroup(1460274094)
                shareLabel = Resources.stringResource(2131755334, composer)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1460275522)
                // Worked example: three image files give plural quantity 3, with 3 also passed as
                // the format argument.
                shareLabel = Resources.pluralStringResource(2131623947, files.size, arrayOf<Any>(files.size), composer)
                composer.endGroup(false)
            }
            // The vector is built on first use and then cached in Thumbnails, so later
            // compositions reuse the same instance.
            var shareIcon = Thumbnails.shareIcon
            // A null field means no composition has built the icon yet. The vector uses a 24 by 24
            // viewport and a black solid fill.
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
                // Storing the built vector means that every later call skips this whole block.
                shareIcon = builder.build()
                Thumbnails.shareIcon = shareIcon
            }
            // The share-labelled button's click goes to onExportClick. dirty and 0x70 passes that
            // argument's bits 4-6, which match the slot of iconActionButton's second parameter.
            ActionButtons.iconActionButton(shareLabel, onExportClick, null, false, shareIcon, composer, dirty and 0x70, 12)
            // The second action's label depends on whether the format is PDF.
            val downloadLabel = Resources.stringResource(if (isPdf) 2131755332 else 2131755333, composer)
            // The download icon is cached in DrawUtils.downloadIcon in the same way as the share
            // icon.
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
            // This download-labelled button calls renameExport. renameExport's bits sit at 7-9,
            // and shr 3 moves them to 4-6, so shifted and 0x70 hands them to this call's click
            // slot.
            ActionButtons.iconActionButton(downloadLabel, renameExport, null, false, downloadIcon, composer, shifted and 0x70, 12)
            val rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
            // The row reuses the column's factory and setter references. Its children are arranged
            // by ComposeSupport.spaceBetween and aligned to the top.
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
            // setCompositeKeyHash stands in for the Updater.set and Updater.init pair that the
            // column node used.
            InlineHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer)
            Updater.set(setModifier, composer, rowMaterialized)
            // The rename action is shown only for PDF. Both branches open a replace group, so
            // the single end below closes either one.
            if (isPdf) {
                // The rename button calls shareExport. shifted and 0x380 passes shareExport's
                // bits, moved from 10-12 to 7-9, into ButtonWithIcon's onClick slot.
                composer.startReplaceGroup(-1646515470)
                var renameIcon = UiKt.renameIcon
                if (renameIcon == null) {
                    // The icon is made of three filled parts added in order, each with its own
                    // black brush. The first part is given as raw path nodes, and the other two
                    // are built with PathBuilder.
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
                // This key differs from the PDF branch's key, so switching format replaces the
                // rename button's group rather than updating it in place.
                composer.startReplaceGroup(497725045)
            }
            composer.endGroup(false)
            // The final button calls onDownloadClick. dirty shr 6 and 0x380 moves its bits from
            // 13-15 to 7-9. The same default icon appears in ResultItemDetails' title row.
            ButtonWithIcon(MenuIcons.defaultIcon(), Resources.stringResource(2131755315, composer), onDownloadClick, composer, dirty shr 6 and 0x380)
            // These two ends close the row node first and then the column node.
            composer.endGroup(true)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Kind 8 tells FiveArgRestart to rerun ExportMenu with the five arguments and the
            // caller's original mask.
            scope.block = FiveArgRestart(selectedFormat, onExportClick, renameExport, shareExport, onDownloadClick, changed, 8.toByte())
        }
    }

    /**
     * Lists the written files in a full-width column clipped to 16 dp rounded corners. Each row
     * shows a 44 by 58 dp thumbnail, the file name and the file's formatted size.
     */
    @JvmStatic
    fun ResultList(items: List<OutputFile>, composer: Composer, changed: Int) {
        // The four setter references are read once and reused for the column, every row and every
        // thumbnail box.
        val setModifier = NodeSetters.setModifier
        val setKeyHash = NodeSetters.setCompositeKeyHash
        val setLocalMap = NodeSetters.setCompositionLocalMap
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        composer.startRestartGroup(994372754)
        // items is compared with changed, which uses equality, so a new but equal list counts as
        // unchanged.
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
            // This group wraps the whole loop, so a different number of files changes only what
            // sits inside it. For an empty list the column is emitted with no rows.
            composer.startReplaceGroup(2124138899)
            // A divider goes before every row except the first, so n items get n-1 dividers.
            // The empty branch still opens a group so that group structure stays the same for
            // every item.
            items.forEachIndexed { index, file ->
                if (index > 0) {
                    composer.startReplaceGroup(2003064357)
                    // The divider takes its color from the theme's outlineVariant and uses
                    // defaults for its other arguments.
                    UiComponents.divider(null, 0.0f, (composer.consume(ColorSchemes.localColorScheme) as ThemeColors).outlineVariant, composer, 0, 3)
                } else {
                    composer.startReplaceGroup(1965517312)
                }
                composer.endGroup(false)
                val rowModifier = UiComponents.paddingDefault(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 10.0f, 1)
                val centerVertically = UiDefaults.centerVertically
                // Children are spaced 12 dp apart and centred vertically within the row.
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
                // The thumbnail box is clipped to 6 dp corners and then to its bounds, so the
                // cropped image stays within 44 by 58 dp.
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
                    // The image is read from the file's path, fills the box and is cropped to it.
                    FileImages.fileImage(File(file.path), SizeModifiers.fillMaxSizeModifier, ContentScales.crop, composer, 1573296)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-18172842)
                    composer.endGroup(false)
                }
                // Closes the thumbnail box node, so the name and size texts that follow become
                // children of the row.
                composer.endGroup(true)
                val name = file.name
                val typography = Typographies.localTypography
                val bodyMedium = (composer.consume(typography) as ThemeTypography).bodyMedium
                // The name takes the remaining width, is cut to one line and uses overflow
                // mode 2.
                Texts.text(name, WeightModifier(1.0f, true), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, bodyMedium, composer, 0, 24960, 110588)
                // The size uses the default locale, the same way as the size-limit banners in
                // ResultItemDetails.
                val sizeText = file.size.formatSizeDefaultLocale()
                val bodySmall = (composer.consume(typography) as ThemeTypography).bodySmall
                Texts.text(
                    sizeText, null, (composer.consume(ColorSchemes.localColorScheme) as ThemeColors).onSurfaceVariant,
                    0L, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066
                )
                // Closes this file's row node. The end calls after the loop then close the loop
                // group and the column, in that order.
                composer.endGroup(true)
            }
            composer.endGroup(false)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // ResultListRestart keeps items and the original mask so that the list can be rerun on
            // its own.
            scope.block = ResultListRestart(changed, items)
        }
    }

    /**
     * Shows the result's details: a tappable title row, a summary line chosen by format and, when
     * the document has a size limit, a success or warning banner followed by advice text.
     */
    @JvmStatic
    fun ResultItemDetails(state: ScanResult, document: DocumentInfo, onClick: FrameSource2, composer: Composer, changed: Int) {
        composer.startRestartGroup(105531976)
        // All three arguments are compared by identity. The caller's bits are combined in without
        // being checked first.
        val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
            (if (composer.changedInstance(document)) 32 else 16) or
            (if (composer.changedInstance(onClick)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // isPdf chooses banner and warning texts only. The summary below switches on the
            // format's ordinal instead.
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
            // Tapping the row runs onClick. Its click label is the same string the rename button
            // in ExportMenu shows as its label.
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
            // savedDocument may be null, and both banner tests below fall back when it is.
            val savedDocument = state.document
            val files = state.files
            val saved = state.saved
            val titleMedium = (composer.consume(Typographies.localTypography) as ThemeTypography).titleMedium
            // The title gets weight 1 without filling, so the trailing icon keeps its own size
            // after it.
            Texts.text(title, WeightModifier(1.0f, false), 0L, 0L, 0L, null, 0L, 2, false, 2, 0, titleMedium, composer, 0, 24960, 110588)
            // The default menu icon is drawn 18 dp square, tinted onSurfaceVariant, with no
            // content description.
            IconViews.icon(
                MenuIcons.defaultIcon(), null, SizeModifiers.squareSize(UiComponents.paddingSides(modifierCompanion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 18.0f),
                (composer.consume(ColorSchemes.localColorScheme) as ThemeColors).onSurfaceVariant, composer, 432, 0
            )
            // Closes the title row, so the summary and banners stack under it in the 6 dp-spaced
            // column.
            composer.endGroup(true)
            val summary: String
            // Ordinal 0 shows the page count and total size. Ordinal 1 shows the file count
            // and the range of file sizes. Any other ordinal throws.
            when (document.format.ordinal) {
                0 -> {
                    composer.startReplaceGroup(1404861058)
                    val args = arrayOfNulls<Any>(2)
                    // The page count both picks the plural form and is the first format argument.
                    // The total size is the second argument.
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
                    // One locale is read for both ends of the range so that they format alike.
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
                            // When neither text contains a space, each whole text is taken as the
                            // unit. Since the texts differ in this branch, the units differ too,
                            // and both full texts are joined.
                            range = InlineHelpers.concat(smallText.substringBeforeLast(' '), "\u2013", range)
                        } else {
                            range = InlineHelpers.concat(smallText, "\u2013", range)
                        }
                    }
                    // Worked example: with one file, or with all sizes equal, both ends format the
                    // same and range holds a single size. The plural gets the file count twice,
                    // once as its quantity and once as the first argument.
                    summary = Resources.pluralStringResource(2131623945, files.size, arrayOf<Any>(files.size, range), composer)
                    composer.endGroup(false)
                }
                else -> {
                    composer.startReplaceGroup(1404859879)
                    composer.endGroup(false)
                    // The group is closed before the exception is thrown.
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
                // limitBytes comes from the current document and appears only in the banner texts.
                // The fits test uses the saved document's limit.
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
                                // Using <= here and > in the count below splits the files exactly:
                                // a file equal to the limit fits and is not counted.
                                fits = files.all { it.size <= savedLimitBytes }
                            } else {
                                // The saved flag decides when the saved format is not JPG, or when
                                // there are no files to check.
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
                        // The success text is a formatted string with the limit as its single
                        // argument, chosen by isPdf.
                        Banners.statusBanner(
                            Resources.formattedStringResource(if (isPdf) 2131755337 else 2131755314, arrayOf<Any>(limitBytes.formatSizeDefaultLocale()), composer),
                            StatusLevel.SUCCESS, null, composer, 48
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1973335202)
                        val oversized: Int
                        if (savedDocument != null) {
                            val savedLimit = savedDocument.sizeLimit
                            if (savedLimit != null) {
                                // Worked example: files of 300 KB, 600 KB and 900 KB against a 500
                                // KB saved limit give fits false and an oversized count of 2.
                                val savedLimitBytes = savedLimit.bytes
                                // Counts the files over the saved limit, and this count
                                // selects the plural form of the image warning. It is 0 when
                                // no saved limit exists.
                                oversized = files.count { it.size > savedLimitBytes }
                            } else {
                                // Without a saved limit, or without a saved document, the image
                                // warning takes plural quantity 0.
                                oversized = 0
                            }
                        } else {
                            oversized = 0
                        }
                        val warning: String
                        if (isPdf) {
                            composer.startReplaceGroup(-1864768614)
                            // The PDF warning formats the limit with Formatters.formatFileSize.
                            // The image warning uses formatSizeDefaultLocale.
                            warning = Resources.formattedStringResource(2131755323, arrayOf<Any>(Formatters.formatFileSize(limitBytes)), composer)
                            composer.endGroup(false)
                        } else {
                            composer.startReplaceGroup(-1864765836)
                            warning = Resources.pluralStringResource(
                                2131623944, oversized, arrayOf<Any>(oversized, limitBytes.formatSizeDefaultLocale()), composer
                            )
                            composer.endGroup(false)
                        }
                        // The warning banner shows in both the false and the null case. The advice
                        // text follows it.
                        Banners.statusBanner(warning, StatusLevel.WARNING, null, composer, 48)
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
                    // Both empty branches use the same key, so the slot table sees the same group
                    // whichever condition left the banner out.
                    composer.startReplaceGroup(-1972427708)
                    composer.endGroup(false)
                }
            } else {
                composer.startReplaceGroup(-1972427708)
                composer.endGroup(false)
            }
            // Closes the details column node.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Kind 11 tells ItemRestart to rerun ResultItemDetails with the three arguments and
            // the caller's original mask.
            scope.block = ItemRestart(state, document, onClick, changed, 11.toByte())
        }
    }

    /**
     * Shows a clickable box holding the preview read from the disabledMessage path, or a
     * placeholder surface when there is no usable preview. A hint text follows underneath when the
     * settings action is hidden.
     */
    @JvmStatic
    fun EmptyStateMessage(disabledMessage: String, onSettingsClick: FrameSource2, showSettingsAction: Boolean, composer: Composer, changed: Int) {
        composer.startRestartGroup(-11248844)
        val dirty = changed or (if (composer.changed(disabledMessage)) 4 else 2) or
            (if (composer.changedInstance(onSettingsClick)) 32 else 16) or
            (if (composer.changedBoolean(showSettingsAction)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // Reading the inspection mode is wrapped in its own replace group.
            composer.startReplaceGroup(2074766366)
            // Previews are not loaded inside the layout inspector
            val previewPath = if (!(composer.consume(InspectionModes.localInspectionMode) as Boolean)) disabledMessage else null
            composer.endGroup(false)
            // The preview is remembered by its path. In inspection mode the path is null.
            var preview: PreviewBitmap? = Thumbnails.rememberPreview(previewPath, composer)
            // The same description serves as the click label and as the preview's content
            // description.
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
            // The box is 120 dp tall when the settings action shows, and the computed height
            // otherwise. It is clipped to 12 dp corners and then to its bounds, and a tap runs
            // onSettingsClick.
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
            // 200 dp is converted to pixels with the current density, giving 600 px at density 3.
            // It is passed to previewImage along with 0.
            val maxSize = (composer.consume(CompositionLocals.localDensity) as ScreenDensity).roundToPx(200.0f)
            // A preview with zero width or less counts as missing, so the placeholder surface
            // is shown instead.
            if (preview == null || preview.width <= 0) {
                preview = null
            }
            // shown records whether a preview was drawn, so the next block can choose between the
            // placeholder and an empty group.
            val shown: Unit?
            if (preview == null) {
                composer.startReplaceGroup(-1979836130)
                composer.endGroup(false)
                shown = null
            } else {
                composer.startReplaceGroup(-1979836129)
                // The preview fills the box's width.
                Thumbnails.previewImage(preview, 0, maxSize, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), description, composer, 3128)
                composer.endGroup(false)
                shown = Unit
            }
            if (shown == null) {
                // The placeholder surface uses the theme's surfaceVariant color and the shared
                // cardStyleKeyB content.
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
            // Closes the box node, so the hint below becomes a child of the column.
            composer.endGroup(true)
            // The hint text appears only when the settings action is hidden.
            if (!showSettingsAction) {
                composer.startReplaceGroup(-1046093193)
                // The hint is drawn in bodySmall and onSurfaceVariant with 8 dp of padding on one
                // side.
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
            // ChipContent keeps the three arguments and the original mask so that this block can
            // be rerun on its own.
            scope.block = ChipContent(disabledMessage, onSettingsClick, showSettingsAction, changed)
        }
    }

    /**
     * A text button whose content lambda draws the leading content and the text. A tap runs
     * onBackClick.
     */
    @JvmStatic
    fun SectionHeader(text: String, leading: ComposableLambdaImpl, onBackClick: FrameSource2, composer: Composer, changed: Int) {
        composer.startRestartGroup(585864226)
        // leading is not compared here, so its bits come only from the caller's mask.
        val dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changedInstance(onBackClick)) 256 else 128)
        // 0x93 includes 16, leading's unchanged bit, so the body is skipped only when the caller
        // marks leading as unchanged.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // dirty shr 6 and 0xe moves onBackClick's bits 7-9 to 1-3, the slot of textButton's
            // first parameter.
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
            // HeaderRestart reruns SectionHeader with its arguments and the caller's original
            // mask.
            scope.block = HeaderRestart(text, leading, onBackClick, changed)
        }
    }
}
