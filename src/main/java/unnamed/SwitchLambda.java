/*
 * Bundles many small two-argument callbacks into one class: the kind byte picks a branch of
 * invoke, and payload carries the one captured object that branch needs. Most branches are
 * composable content that receive a Composer and an Integer of change flags, and either draw UI or
 * skip their group. Other branches compute grid column sizes and positions, bottom-sheet anchors
 * with a target value, a rectangle hit test, a character search, and a pass over observed objects
 * under a lock. Most branches cast payload and the arguments without checking, so kind and payload
 * must be paired correctly at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class SwitchLambda implements SuspendFunction2 {
    /**
     * Selects the branch of invoke; any value not matched by a numbered case falls to the default
     * branch, which renders a SheetContent.
     */
    public final byte kind;
    /**
     * Cast to a different type in each branch; a payload that does not fit its kind fails with
     * ClassCastException only when invoke runs.
     */
    public final Object payload;

    /**
     * Always builds the grid column calculator of case 7, with the arrangement as payload.
     */
    public SwitchLambda(GridSpec gridSpec, HorizontalArrangement arrangement) {
        this.kind = (byte) 7;
        this.payload = arrangement;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte currentKind = this.kind;
        Pair2 pair = null;
        int i = 0;
        // Each branch decides for itself how to read arg1 and arg2; composable branches treat them
        // as a Composer and boxed change flags.
        switch (currentKind) {
            case 0:
                Logger logger = (Logger) this.payload;
                RectF rectF = (RectF) arg1;
                RectF rectF2 = (RectF) arg2;
                // Both rectangles are converted first, so the test below works on FloatRect rather
                // than on android.graphics.RectF.
                FloatRect bounds = MiscUtilsKt.fromRectF(rectF);
                FloatRect otherBounds = MiscUtilsKt.fromRectF(rectF2);
                boolean result = true;
                // Kind 24 on the logger asks for any overlap; every other kind asks whether the
                // second rectangle contains the first one's center.
                switch (logger.kind) {
                    case 24:
                        result = bounds.overlaps(otherBounds);
                        break;
                    default:
                        // Example: bounds (0,0)-(10,10) has center (5,5); other bounds
                        // (4,4)-(20,20) contain it, so result stays true.
                        if (!otherBounds.contains(bounds.center())) {
                            result = false;
                            break;
                        }
                        break;
                }
                return Boolean.valueOf(result);
            case 1:
                CameraState cameraState = (CameraState) this.payload;
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                // The low two bits of the flags decide whether the body runs; when it does not
                // run, the else branch skips the whole group.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    VectorIcon cacheHolder;
                    // Picks the lit or unlit flashlight icon from the camera state; each is built
                    // on first use and kept in a static field for later calls.
                    if (cameraState.torchOn) {
                        cacheHolder = QuadGeometry.sharedSpec;
                        if (cacheHolder == null) {
                            // Both icons use a 24 by 24 size and viewport and carry a name used
                            // only as a label for the vector.
                            VectorBuilder baseDimension = new VectorBuilder("Outlined.FlashlightOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = PathDefaults.fillType;
                            long color = ColorValues.defaultColor;
                            Brush brush = new Brush(color);
                            ValueHolder2 path = new ValueHolder2((byte) 22);
                            // The first path is drawn with ValueHolder2's path commands and added
                            // with the default color brush.
                            path.moveTo(18.0f, 2.0f);
                            path.horizontalLineTo(6.0f);
                            path.verticalLineToRelative(6.0f);
                            path.lineToRelative(2.0f, 3.0f);
                            path.verticalLineToRelative(11.0f);
                            path.horizontalLineToRelative(8.0f);
                            path.verticalLineTo(11.0f);
                            path.lineToRelative(2.0f, -3.0f);
                            path.verticalLineTo(2.0f);
                            path.close();
                            path.moveTo(16.0f, 4.0f);
                            path.verticalLineToRelative(1.0f);
                            path.horizontalLineTo(8.0f);
                            path.verticalLineTo(4.0f);
                            path.horizontalLineTo(16.0f);
                            path.close();
                            path.moveTo(14.0f, 10.4f);
                            path.verticalLineTo(20.0f);
                            path.horizontalLineToRelative(-4.0f);
                            path.verticalLineToRelative(-9.61f);
                            path.lineToRelative(-2.0f, -3.0f);
                            path.verticalLineTo(7.0f);
                            path.horizontalLineToRelative(8.0f);
                            path.verticalLineToRelative(0.39f);
                            path.lineTo(14.0f, 10.4f);
                            path.close();
                            VectorBuilder.addPath(baseDimension, (ArrayList) path.value, brush, 1.0f, 2, 1.0f);
                            Brush brush2 = new Brush(color);
                            // The second path of the lit icon is built directly from command
                            // objects rather than through ValueHolder2.
                            ArrayList arrayList = new ArrayList(32);
                            arrayList.add(new QuadToRelCommand(12.0f, 14.0f));
                            arrayList.add(new SmoothCurveCommand(-1.5f, 0.0f));
                            arrayList.add(new ArcToRelCommand(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
                            arrayList.add(new ArcToRelCommand(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
                            VectorBuilder.addPath(baseDimension, arrayList, brush2, 1.0f, 2, 1.0f);
                            // Builds once and stores the result, so later compositions reuse the
                            // same VectorIcon rather than rebuilding the paths.
                            cacheHolder = baseDimension.build();
                            QuadGeometry.sharedSpec = cacheHolder;
                        }
                    } else {
                        // The unlit icon follows the same build-once pattern, but with its own
                        // cache field.
                        cacheHolder = FlashlightOffIcon.cached;
                        if (cacheHolder == null) {
                            VectorBuilder baseDimension = new VectorBuilder("Outlined.FlashlightOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = PathDefaults.fillType;
                            long color = ColorValues.defaultColor;
                            Brush brush = new Brush(color);
                            ValueHolder2 path = new ValueHolder2((byte) 22);
                            path.moveTo(2.81f, 2.81f);
                            path.lineTo(1.39f, 4.22f);
                            path.lineTo(8.0f, 10.83f);
                            path.verticalLineTo(22.0f);
                            path.horizontalLineToRelative(8.0f);
                            path.verticalLineToRelative(-3.17f);
                            path.lineToRelative(3.78f, 3.78f);
                            path.lineToRelative(1.41f, -1.41f);
                            path.lineTo(2.81f, 2.81f);
                            path.close();
                            path.moveTo(14.0f, 20.0f);
                            path.horizontalLineToRelative(-4.0f);
                            path.verticalLineToRelative(-7.17f);
                            path.lineToRelative(4.0f, 4.0f);
                            path.verticalLineTo(20.0f);
                            path.close();
                            VectorBuilder.addPath(baseDimension, (ArrayList) path.value, brush, 1.0f, 2, 1.0f);
                            Brush brush2 = new Brush(color);
                            // A second ValueHolder2 holds the unlit icon's other path, which goes
                            // in as a separate path with its own brush.
                            ValueHolder2 path2 = new ValueHolder2((byte) 22);
                            path2.moveTo(16.0f, 4.0f);
                            path2.lineToRelative(0.0f, 1.0f);
                            path2.lineToRelative(-8.17f, 0.0f);
                            path2.lineToRelative(2.0f, 2.0f);
                            path2.lineToRelative(6.17f, 0.0f);
                            path2.lineToRelative(0.0f, 0.39f);
                            path2.lineToRelative(-2.0f, 3.01f);
                            path2.lineToRelative(0.0f, 0.77f);
                            path2.lineToRelative(2.0f, 2.0f);
                            path2.lineToRelative(0.0f, -2.17f);
                            path2.lineToRelative(2.0f, -3.0f);
                            path2.lineToRelative(0.0f, -6.0f);
                            path2.lineToRelative(-12.0f, 0.0f);
                            path2.lineToRelative(0.0f, 1.17f);
                            path2.lineToRelative(0.83f, 0.83f);
                            path2.close();
                            VectorBuilder.addPath(baseDimension, (ArrayList) path2.value, brush2, 1.0f, 2, 1.0f);
                            cacheHolder = baseDimension.build();
                            FlashlightOffIcon.cached = cacheHolder;
                        }
                    }
                    // The content description follows the same torchOn flag as the icon, so the
                    // spoken text matches what is drawn.
                    IconView.icon(cacheHolder, StringResources.string(cameraState.torchOn ? R.string.torch_on : R.string.torch_off, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ContentState contentState = (ContentState) this.payload;
                // The flags passed in are not forwarded; the content always receives
                // ChangeFlags.update(1).
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).intValue();
                ScreenViews.content(contentState, composer2, ChangeFlags.update(1));
                return Unit.INSTANCE;
            case 3:
                TextContextMenuItem textContextMenuItem = (TextContextMenuItem) this.payload;
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Reads the label inside its own replace group and returns it, so this branch
                // yields a String, not Unit.
                composer3.startReplaceGroup(666084174);
                String label = textContextMenuItem.label;
                composer3.endGroup(false);
                return label;
            case 4:
                DialogContent dialogContent = (DialogContent) this.payload;
                Composer composer4 = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Renders the dialog content with fixed update flags, as the other delegating
                // branches do.
                dialogContent.render(ChangeFlags.update(1), composer4);
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                if (composer5.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    throw null;
                }
                composer5.skipToGroupEnd();
                return Unit.INSTANCE;
            case 6:
                ListContent listContent = (ListContent) this.payload;
                Composer composer6 = (Composer) arg1;
                ((Integer) arg2).intValue();
                listContent.render(ChangeFlags.update(1), composer6);
                return Unit.INSTANCE;
            case 7:
                HorizontalArrangement arrangement = (HorizontalArrangement) this.payload;
                DensityScope density = (DensityScope) arg1;
                LayoutConstraints constraints = (LayoutConstraints) arg2;
                // An unbounded width would make every division below meaningless, so it is
                // rejected with a message before any column is computed.
                if (LayoutConstraints.maxWidth(constraints.packed) == Integer.MAX_VALUE) {
                    Preconditions.requireArgument("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = LayoutConstraints.maxWidth(constraints.packed);
                // The arrangement's spacing is converted to whole pixels with the same density
                // used for the 150-unit minimum column width.
                int spacingPx = density.roundToPx(arrangement.spacing());
                // Example: width 1000, spacing 16 px and a 150 px minimum give
                // (1000+16)/(150+16)=6 columns; a width narrower than one column still yields 1.
                int max = Math.max((width + spacingPx) / (density.roundToPx(150.0f) + spacingPx), 1);
                // Split the width left after spacing evenly; the first columns take the remainder one pixel each.
                int available = width - (max - 1) * spacingPx;
                // Continuing the example: available is 1000-5*16=920, so columnWidth is 153,
                // remainder is 2, and the sizes are 154,154,153,153,153,153.
                int columnWidth = available / max;
                int remainder = available % max;
                ArrayList arrayList2 = new ArrayList(max);
                for (int column = 0; column < max; column++) {
                    arrayList2.add(Integer.valueOf((column < remainder ? 1 : 0) + columnWidth));
                }
                // The sizes must be an int array because arrange writes each column's start offset
                // into the matching slot of positions.
                int[] sizes = CollectionJoiner.toIntArray(arrayList2);
                int[] positions = new int[sizes.length];
                // Positions are always laid out left to right, whatever the surrounding layout
                // direction.
                arrangement.arrange(density, width, sizes, LayoutDirection.Ltr, positions);
                // Returns the column sizes together with their positions for the grid to use.
                return new FlowProducer(sizes, positions, (byte) 6);
            case 8:
                CoroutineContextRef coroutineContextRef = (CoroutineContextRef) this.payload;
                Change mutableRecord = (Change) arg1;
                // Passes the packed float value on to the context reference and returns Unit.
                coroutineContextRef.update(((PackedFloats) arg2).packed);
                return Unit.INSTANCE;
            case 9:
                PanelContent panelContent = (PanelContent) this.payload;
                Composer composer7 = (Composer) arg1;
                ((Integer) arg2).intValue();
                panelContent.render(ChangeFlags.update(1), composer7);
                return Unit.INSTANCE;
            case 10:
                SheetValue partialValue = SheetValue.PartiallyExpanded;
                SheetState sheetState = (SheetState) this.payload;
                PackedSize sheetSize = (PackedSize) arg1;
                // fullHeight is the largest height the constraints allow; each anchor below is an
                // offset measured against it.
                float fullHeight = LayoutConstraints.maxHeight(((LayoutConstraints) arg2).packed);
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                SheetValue targetValue = SheetValue.Hidden;
                // Hidden always has an anchor, at the full height.
                linkedHashMap.put(targetValue, Float.valueOf(fullHeight));
                // The sheet's height comes from the low 32 bits of the packed size. A half-height
                // anchor is added only when the sheet is taller than half the space and partial
                // expansion is not skipped.
                if (((int) (sheetSize.packed & 4294967295L)) > fullHeight / 2.0f && !sheetState.skipPartiallyExpanded) {
                    linkedHashMap.put(partialValue, Float.valueOf(fullHeight / 2.0f));
                }
                int sheetHeight = (int) (sheetSize.packed & 4294967295L);
                // A sheet of zero height gets no Expanded anchor. Otherwise the anchor is the
                // space left above the sheet, floored at 0; for example, 2000 minus 1500 gives
                // 500.
                if (sheetHeight != 0) {
                    SheetValue expandedAnchor = SheetValue.Expanded;
                    linkedHashMap.put(expandedAnchor, Float.valueOf(Math.max(0.0f, fullHeight - sheetHeight)));
                }
                // Frame wraps the anchor map in insertion order: Hidden, then PartiallyExpanded,
                // then Expanded, for those that exist.
                Frame frame = new Frame(linkedHashMap);
                // Keep the current value if it still has an anchor, else fall back to the nearest one that exists.
                int ordinal = ((SheetValue) ((ValueState) sheetState.draggable.currentValue).getValue()).ordinal();
                // Ordinal 0 maps to Hidden. Ordinal 1 maps to Expanded if that anchor exists, else
                // to Hidden. Ordinal 2 tries PartiallyExpanded, then Expanded, then Hidden.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            SheetValue expandedValue = SheetValue.Expanded;
                            if (!linkedHashMap.containsKey(partialValue)) {
                                if (linkedHashMap.containsKey(expandedValue)) {
                                    partialValue = expandedValue;
                                } else {
                                    partialValue = targetValue;
                                }
                            }
                            targetValue = partialValue;
                        } else {
                            // Any other ordinal reports an unreachable state and returns null
                            // instead of a pair.
                            Logger.unreachable();
                            return pair;
                        }
                    } else if (!linkedHashMap.containsKey(SheetValue.Expanded)) {
                        targetValue = SheetValue.Hidden;
                    } else {
                        targetValue = SheetValue.Expanded;
                    }
                } else {
                    targetValue = SheetValue.Hidden;
                }
                // Returns the anchors together with the value the sheet should settle on.
                return new Pair2(frame, targetValue);
            case 11:
                ObserverRegistry registry = (ObserverRegistry) this.payload;
                Set<? extends Object> set = (Set) arg1;
                SnapshotObserver snapshotObserver = (SnapshotObserver) arg2;
                // Holder collects follow-up actions that the per-element action may record while
                // the observed set is walked.
                Holder holder = new Holder();
                // Holding registry.lock keeps the observed storage and the collected actions from
                // changing while they are read and run.
                synchronized (registry.lock) {
                    ScatterStorage observed = registry.observed;
                    ActionLambda action = new ActionLambda(set, registry, holder, (byte) 15);
                    // Checks that the action takes one argument before it is applied to each
                    // element.
                    Checks.checkArity(1, action);
                    Object[] elements = observed.elements;
                    long[] metadata = observed.metadata;
                    // A metadata array with fewer than two words gives a negative lastGroup, and
                    // the walk is skipped entirely.
                    int lastGroup = metadata.length - 2;
                    // Walk the metadata in groups of eight slots and hand every occupied slot to the action.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // If every control byte in the word has its top bit set and its lowest
                            // bit clear, no slot in this group is occupied and the group is
                            // skipped.
                            if (((~word << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group before lastGroup scans 8 slots and the last scans 7.
                                // For example, with lastGroup 2, groups 0 and 1 scan 8 slots each
                                // and group 2 scans 7.
                                int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A control byte below 128 marks an occupied slot, and
                                    // group*8+slot indexes its element.
                                    if ((255 & word) < 128) {
                                        action.accept(elements[(group << 3) + slot]);
                                    }
                                    // Shifts the next slot's control byte into the low eight bits.
                                    word >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so a short scan
                                // ends the walk.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            // Also ends the walk when the last group was skipped as fully
                            // unoccupied.
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The deferred actions run after the walk, still inside the lock, each with
                    // Unit as argument.
                    List list = (List) holder.value;
                    if (list != null) {
                        int size = list.size();
                        for (int index = 0; index < size; index++) {
                            ((Action) list.get(index)).accept(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 12:
                VectorIcon cacheHolder2 = (VectorIcon) this.payload;
                Composer composer8 = (Composer) arg1;
                int intValue3 = ((Integer) arg2).intValue();
                if (composer8.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Draws the stored icon with no content description.
                    IconView.icon(cacheHolder2, null, null, 0L, composer8, 48, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                MatchState matchState = (MatchState) this.payload;
                Composer composer9 = (Composer) arg1;
                int intValue4 = ((Integer) arg2).intValue();
                if (composer9.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Text appears only when there are matches; both branches open a replace group
                    // with its own key, so switching between them replaces the group.
                    if (!matchState.matches.isEmpty()) {
                        composer9.startReplaceGroup(685809503);
                        // The index shown is one-based: currentIndex 0 of 3 matches gives the
                        // values 1 and 3 to the text_match_count string.
                        TextView.text(StringResources.formatted(R.string.text_match_count, new Object[]{Integer.valueOf(matchState.currentIndex + 1), Integer.valueOf(matchState.matches.size())}, composer9), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeStyles) composer9.consume(TypeStylesLocal.current)).body, composer9, 0, 0, 131070);
                        composer9.endGroup(false);
                    } else {
                        composer9.startReplaceGroup(686061285);
                        composer9.endGroup(false);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                ExecutorHolder executorHolder = (ExecutorHolder) this.payload;
                Composer composer10 = (Composer) arg1;
                int intValue5 = ((Integer) arg2).intValue();
                if (composer10.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Shows a button whose content is closeContent, driven by the captured
                    // executor holder.
                    Pending.button(executorHolder, null, false, null, null, CloseUtils.closeContent, composer10, 1572864, 62);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                PageContent pageContent = (PageContent) this.payload;
                Composer composer11 = (Composer) arg1;
                ((Integer) arg2).intValue();
                pageContent.render(ChangeFlags.update(1), composer11);
                return Unit.INSTANCE;
            case 16:
                // Passes the payload to a new PreviewHeader and returns its result for the same
                // two arguments.
                return new PreviewHeader(this.payload).invoke(arg1, arg2);
            case 17:
                ExecutorHolder executorHolder2 = (ExecutorHolder) this.payload;
                Composer composer13 = (Composer) arg1;
                int intValue7 = ((Integer) arg2).intValue();
                if (composer13.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // Same button call as kind 14, but with primary contents.
                    Pending.button(executorHolder2, null, false, null, null, ButtonContents.primary, composer13, 1572864, 62);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                LoadingState loadingState = (LoadingState) this.payload;
                Composer composer14 = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Renders the loading state with fixed update flags.
                ScreenViews.loading(loadingState, composer14, ChangeFlags.update(1));
                return Unit.INSTANCE;
            case 19:
                ExecutorHolder executorHolder3 = (ExecutorHolder) this.payload;
                Composer composer15 = (Composer) arg1;
                int intValue8 = ((Integer) arg2).intValue();
                if (composer15.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Same button call again, with cardStyleKeyA as contents.
                    Pending.button(executorHolder3, null, false, null, null, AppUiUtils.cardStyleKeyA, composer15, 1572864, 62);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Counter counter = (Counter) this.payload;
                Change record = (Change) arg1;
                PackedFloats delta = (PackedFloats) arg2;
                // Consumes the change before storing the packed delta in the counter, so the value
                // is kept and the change is not passed on.
                record.consume();
                counter.value = delta.packed;
                return Unit.INSTANCE;
            case 21:
                char[] cArr = (char[]) this.payload;
                CharSequence charSequence = (CharSequence) arg1;
                int intValue9 = ((Integer) arg2).intValue();
                // Throws NullPointerException when the sequence is null, before the search runs.
                charSequence.getClass();
                // Searches from the given start index for the first character that appears in the
                // payload array.
                int index = TextSearch.indexOfAny(charSequence, cArr, intValue9, false);
                if (index >= 0) {
                    // Returns the match as index and length, where the length is always 1 because
                    // a single character was matched; no match returns null.
                    return new Pair2(Integer.valueOf(index), Integer.valueOf(1));
                }
                return null;
            case 22:
                TextClassification textClassification = (TextClassification) this.payload;
                Composer composer16 = (Composer) arg1;
                ((Integer) arg2).intValue();
                composer16.startReplaceGroup(950061013);
                // String.valueOf turns a null label into the text "null" instead of throwing.
                String labelText = String.valueOf(textClassification.getLabel());
                composer16.endGroup(false);
                return labelText;
            case 23:
                RemoteAction remoteAction = (RemoteAction) this.payload;
                Composer composer17 = (Composer) arg1;
                ((Integer) arg2).intValue();
                composer17.startReplaceGroup(-1376593684);
                // Returns the remote action's title as plain text, read inside its own replace
                // group.
                String titleText = remoteAction.getTitle().toString();
                composer17.endGroup(false);
                return titleText;
            default:
                SheetContent sheetContent = (SheetContent) this.payload;
                Composer composer18 = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Renders the sheet content; every kind not listed above ends up here.
                sheetContent.render(ChangeFlags.update(1), composer18);
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for every kind except the grid calculator; the caller must pair each kind with a
     * payload of the type that branch casts to.
     */
    public SwitchLambda(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Stores the same two fields as the two-argument constructor above.
     */
    public SwitchLambda(Object payload, int i, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
