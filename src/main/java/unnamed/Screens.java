package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import io.github.dralera.folio.FolioApp;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The screens of the routes that ContentBlock shows, each given the navigation and its route's
 * arguments. The library is built here; the other screens wait on their first-commit parts.
 */
public final class Screens {
    private Screens() {
    }

    /**
     * The library: the documents that MainViewModel's output holds (a list of ModelState, newest
     * first, reloaded on each resume, on coming back to it and as imports go on), each a row that opens its pages, under the
     * Scan and Import photos buttons (the first commit's, ContentLambda case 14: EmptyStateButtons), the latter opening the
     * photo picker (PickContract, up to 100 images, asked for by QuadGeometry.createPickerOptions); each makes a new document.
     * Nothing is shown under the title before the first load.
     */
    public static void Library(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        Object loaded = nav.model != null ? nav.model.getOutput().getValue() : null;
        Object host = remember(composer, () -> new MessageHostState());
        MessageHostState messages = (MessageHostState) host;
        if (nav.factory != null) {
            RenameListViewModel renames = (RenameListViewModel) nav.viewModel(RenameListViewModel.class);
            composer.launchedEffect(LibraryActions.messages(renames, messages, (Context) composer.consume(CompositionLocals.localContext)), renames);
        }
        ResultLauncher picker = Checks.rememberLauncher(new PickContract((byte) 2), new Consumer() {
            @Override
            public Object invoke(Object picked) {
                importImages(nav.model, (List<?>) picked);
                return Unit.INSTANCE;
            }
        }, composer);
        column(composer, SizeModifiers.fillMaxSize, () -> {
            title(StringResources.stringResource(R.string.app_name, composer), null, composer);
            Surfaces.node(composer, new RowMeasurePolicy(Buttons.sideBySide, Alignments.TOP), Sizes.paddingSymmetric(EmptyModifier.INSTANCE, 16f, 0f), () -> {
                Buttons.SecondaryButton(StringResources.stringResource(R.string.settings, composer), route(nav, ContentBlock.SETTINGS.pattern), null,
                        false, null, composer, 0, 8);
                Buttons.SecondaryButton(StringResources.stringResource(R.string.about, composer), route(nav, ContentBlock.ABOUT.pattern), null,
                        false, null, composer, 0, 8);
            });
            // Scan and Import photos make a new document, with or without documents in the list.
            if (loaded instanceof List) {
                composer.startReplaceGroup(1);
                Surfaces.node(composer, new RowMeasurePolicy(Buttons.sideBySide, Alignments.TOP), Sizes.paddingAll(EmptyModifier.INSTANCE, 16f),
                        () -> new EmptyStateButtons(route(nav, ContentBlock.NEW_CAPTURE.pattern), new FrameSource2() {
                            @Override
                            public Object invoke() {
                                picker.launch(QuadGeometry.createPickerOptions());
                                return Unit.INSTANCE;
                            }
                        }).invoke(composer, 0));
                composer.endGroup(false);
            }
            if (loaded instanceof List && !((List<?>) loaded).isEmpty()) {
                composer.startReplaceGroup(2);
                // The rows scroll in the height left to them.
                Scrolling.remember(composer, nav.top()).viewport(composer, new WeightElement(1f, true), () -> column(composer, SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1f), () -> {
                for (Object item : (List<?>) loaded) {
                    ModelState document = (ModelState) item;
                    composer.startReplaceGroup(document.id.hashCode());
                    documentRow(nav, document, composer);
                    composer.endGroup(false);
                }
                }));
                composer.endGroup(false);
            }
            // A refused rename's message (RenameListViewModel's events), shown for a while.
            Object message = messages.current.getValue();
            composer.startReplaceGroup(message != null ? 3 : 4);
            if (message != null) {
                TextViews.text((String) message, Sizes.paddingAll(EmptyModifier.INSTANCE, 16f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ((TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE)).caption, composer, 0, 0, 0x3000);
            }
            composer.endGroup(false);
        });
    }

    /**
     * Images picked with the photo picker become a new document as shared ones do (SuspendStateMachine
     * kind 8 with MainViewModel): it is announced on the view model's events, and opened. Nothing
     * picked, nothing done.
     */
    static void importImages(MainViewModel model, List<?> picked) {
        List<String> uris = new java.util.ArrayList<>();
        for (Object uri : picked) {
            uris.add(uri.toString());
        }
        if (!uris.isEmpty()) {
            Launcher.launch(ViewModelScopes.of(model), null, null, new SuspendStateMachine(model, uris, null, (byte) 8), 3);
        }
    }

    /**
     * A document's row (the first commit's CaptureContentLambda kind 1): a tap opens its pages; its
     * menu renames it (Dialogs.renameDialog), exports it, shares its last export (when it has one) or
     * deletes it after a confirm dialog (LibraryActions), and the library reloads.
     */
    static void documentRow(ContentBlock.Nav nav, ModelState document, Composer composer) {
        Object expanded = remember(composer, () -> new MutableValue(Boolean.FALSE));
        FrameSource2 open = route(nav, ContentBlock.DOCUMENT.fill(java.util.Map.of("documentId", document.id)));
        FrameSource2 export = route(nav, ContentBlock.EXPORT.fill(java.util.Map.of("documentId", document.id)));
        Object remembered = remember(composer, () -> new MutableValue(null));
        MutableValue dialog = (MutableValue) remembered;
        // Share: the document's last export, when it has one (StateCallbackLambda kind 3, as the result screen shares it).
        FrameSource2 share = document.scanInfo == null ? null : new StateCallbackLambda((Context) composer.consume(CompositionLocals.localContext),
                new MutableValue(new ScanResult(true, null, document.scanInfo, List.of(), false, null, false, document.title, false, false, null, 0f)), (byte) 3);
        new CaptureContentLambda(open, document, (MutableValue) expanded, set(dialog, "rename"), export, share, set(dialog, "delete")).invoke(composer, 0);
        FrameSource2 close = set(dialog, null);
        Object shown = dialog.getValue();
        composer.startReplaceGroup("rename".equals(shown) ? 1 : "delete".equals(shown) ? 2 : 0);
        if ("rename".equals(shown)) {
            Dialogs.renameDialog(document.title, name -> LibraryActions.rename((RenameListViewModel) nav.viewModel(RenameListViewModel.class),
                    document.id, (String) name, nav.model), close, "", composer, 0, 0);
        } else if ("delete".equals(shown)) {
            Dialogs.confirmDialog(StringResources.stringResource(R.string.library_delete, composer), document.title, R.string.library_delete,
                    () -> LibraryActions.delete((ScanModule) documentModel(nav, ScanModule.class, document.id), nav.model), close, composer);
        }
        composer.endGroup(false);
    }

    static FrameSource2 set(MutableValue state, Object value) {
        return new FrameSource2() {
            @Override
            public Object invoke() {
                state.setValue(value);
                return Unit.INSTANCE;
            }
        };
    }

    /** A view model of type for document id (its route's arguments), made by the screens' factory. */
    static Object documentModel(ContentBlock.Nav nav, Class<?> type, String id) {
        Bundle args = new Bundle();
        args.putString("documentId", id);
        ExtrasValue extras = new ExtrasValue();
        extras.set(ExtrasValue.DEFAULT_ARGS_KEY, args);
        return nav.factory.create(type, extras);
    }

    static FrameSource2 route(ContentBlock.Nav nav, String route) {
        return new FrameSource2() {
            @Override
            public Object invoke() {
                nav.navigate(route);
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * A document's pages: their count, then the first commit's pages grid (TaskFunction kind 2: the
     * page cells, ItemContentLambda and PageContent, then the add-pages item) laid out in lines of
     * 150 dp columns, read by the route's ListDetailViewModel (on entering, and again as imports go on). A tap on a page
     * opens it in the editor; Select (or a page selected) makes taps select pages; with pages
     * selected, Duplicate, Delete and (one page) Move earlier / Move later act on them, each run by
     * SuspendStateMachine kind 5 and the pages read again. Add pages opens the camera for this document.
     */
    public static void Document(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        String documentId = args.getString("documentId");
        ListDetailViewModel model = (ListDetailViewModel) nav.viewModel(ListDetailViewModel.class);
        composer.launchedEffect((scope, cont) -> model.reload((kotlin.coroutines.Continuation) cont), model);
        ListDetailState state = (ListDetailState) ContentBlock.collect(model.screenState.flow, composer);
        List<Page> pages = state.entries;
        List<String> selected = new java.util.ArrayList<>(state.selected);
        // Selecting (Select tapped) is kept by the route's entry, as rememberSaveable would: a rotation keeps it.
        MutableValue selecting = nav.top().kept.computeIfAbsent("selecting", name -> new MutableValue(Boolean.FALSE));
        android.content.res.Configuration screen = (android.content.res.Configuration) composer.consume(CompositionLocals.localConfiguration);
        ListState grid = new ListState(Math.max(1, screen.screenWidthDp / 150));
        Binder open = new Binder() {
            @Override
            public Object invoke(Object id) {
                nav.navigate(ContentBlock.PAGE.fill(java.util.Map.of("documentId", documentId, "pageId", (String) id)));
                return Unit.INSTANCE;
            }
        };
        Binder select = new Binder() {
            @Override
            public Object invoke(Object id) {
                return pageAction(model, new SelectEntryAction((String) id));
            }
        };
        ItemHandler move = (id, position) -> pageAction(model, new MoveEntryAction(id, position));
        GridScope items = new GridScope();
        new TaskFunction(new MutableValue(pages), grid, open, select, move, selected, selecting,
                () -> {
                    nav.navigate(ContentBlock.CAPTURE.fill(java.util.Map.of("documentId", documentId)));
                    return Unit.INSTANCE;
                }).invoke(items);
        // Pages selected (kept by the view model over a rotation or a return) make taps select, as the cells take them.
        boolean choosing = Boolean.TRUE.equals(selecting.getValue()) || !selected.isEmpty();
        column(composer, SizeModifiers.fillMaxSize, () -> {
            title(StringResources.plural(R.plurals.library_page_count, pages.size(), new Object[]{pages.size()}, composer), nav, composer);
            // Wrapped onto a next line when the width runs out (a large font), each button whole.
            FlowLayouts.flowRow(Sizes.paddingSymmetric(EmptyModifier.INSTANCE, 16f, 0f), Buttons.sideBySide, null, Alignments.TOP, 0, 0, (scope, c, flags) -> {
                Buttons.SecondaryButton(StringResources.stringResource(choosing ? R.string.pages_done : R.string.pages_select, composer), () -> {
                    selecting.setValue(!choosing);
                    for (String id : choosing ? selected : List.<String>of()) {
                        pageAction(model, new SelectEntryAction(id));
                    }
                    return Unit.INSTANCE;
                }, null, false, null, composer, 0, 8);
                composer.startReplaceGroup(selected.isEmpty() ? 0 : 1);
                if (!selected.isEmpty()) {
                    PageDuplicator duplicator = ((io.github.dralera.folio.FolioApp) ((Context) composer.consume(CompositionLocals.localContext))
                            .getApplicationContext()).getPageDuplicator();
                    Buttons.SecondaryButton(StringResources.stringResource(R.string.pages_duplicate, composer),
                            () -> pageAction(model, new DuplicateAction(selected, duplicator)), null, false, null, composer, 0, 8);
                    Buttons.SecondaryButton(StringResources.stringResource(R.string.library_delete, composer),
                            () -> pageAction(model, new BatchAction(selected)), null, false, null, composer, 0, 8);
                }
                composer.endGroup(false);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            // One page selected: it moves one place earlier or later.
            composer.startReplaceGroup(selected.size() == 1 ? 1 : 0);
            if (selected.size() == 1) {
                int at = pages.indexOf(pages.stream().filter(page -> page.id.equals(selected.get(0))).findFirst().orElse(null));
                Surfaces.node(composer, new RowMeasurePolicy(Buttons.sideBySide, Alignments.TOP), Sizes.paddingAll(EmptyModifier.INSTANCE, 16f), () -> {
                    Buttons.SecondaryButton(StringResources.stringResource(R.string.pages_move_earlier, composer),
                            () -> move.move(selected.get(0), at - 1), null, at > 0, null, composer, 0, 0);
                    Buttons.SecondaryButton(StringResources.stringResource(R.string.pages_move_later, composer),
                            () -> move.move(selected.get(0), at + 1), null, at >= 0 && at < pages.size() - 1, null, composer, 0, 0);
                });
            }
            composer.endGroup(false);
            // A lazy grid: only the lines in view (of the viewport's height, or the screen's before it is
            // measured, from the scroll offset) are composed; spacers of 200 dp a line stand for the others.
            IntervalList intervals = items.intervals;
            Scrolling scroll = Scrolling.remember(composer, nav.top());
            float density = ((Density) composer.consume(CompositionLocals.localDensity)).density;
            int line = Math.round(200f * density);
            int lines = (intervals.size + grid.columns - 1) / grid.columns;
            int shown = scroll.height > 0 ? scroll.height : Math.round(screen.screenHeightDp * density);
            int firstLine = Math.min(lines, scroll.offset() / line);
            int endLine = Math.min(lines, (scroll.offset() + shown) / line + 1);
            scroll.viewport(composer, new WeightElement(1f, true), () -> column(composer, SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1f), () -> {
            spacer(composer, -1, firstLine * 200f);
            for (int start = firstLine * grid.columns; start < endLine * grid.columns; start += grid.columns) {
                int first = start;
                composer.startReplaceGroup(start);
                Surfaces.node(composer, new RowMeasurePolicy(Arrangements.rowDefault, Alignments.TOP), SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1f), () -> {
                    for (int i = first; i < first + grid.columns; i++) {
                        PreviewItem cell = new PreviewItem(Maps.height(new WeightElement(1f, true), 200f));
                        if (i < intervals.size) {
                            IndexRange entry = intervals.get(i);
                            GridInterval interval = (GridInterval) entry.source;
                            composer.startReplaceGroup(interval.key.invoke(i - entry.startIndex).hashCode());
                            interval.item.invoke(cell, (Integer) (i - entry.startIndex), composer, 0);
                        } else {
                            composer.startReplaceGroup(i);
                            Surfaces.node(composer, new BoxMeasurePolicy(Alignments.CENTER, false), cell.cell, () -> {
                            });
                        }
                        composer.endGroup(false);
                    }
                });
                composer.endGroup(false);
            }
            spacer(composer, -2, (lines - endLine) * 200f);
            }));
        });
    }

    /** An empty box of height dp in a replace group of key. */
    static void spacer(Composer composer, int key, float height) {
        composer.startReplaceGroup(key);
        Surfaces.node(composer, new BoxMeasurePolicy(Alignments.CENTER, false), Maps.height(EmptyModifier.INSTANCE, height), () -> {
        });
        composer.endGroup(false);
    }

    /**
     * Runs action on the pages screen's view model (SuspendStateMachine kind 5); a move or a delete
     * then reads the pages again (a selection changes the state itself).
     */
    static Object pageAction(ListDetailViewModel model, ListDetailAction action) {
        kotlinx.coroutines.Job job = Launcher.launch(ViewModelScopes.of(model), null, null, new SuspendStateMachine(action, model, null, (byte) 5), 3);
        if (!(action instanceof SelectEntryAction)) {
            job.invokeOnCompletion(failure -> {
                if (failure == null) {
                    Launcher.launch(ViewModelScopes.of(model), null, null, new SuspendStateMachine(ReloadAction.INSTANCE, model, null, (byte) 5), 3);
                }
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }

    /**
     * A page's editor (pageEditor) over the route's PageViewModel: the controls' events go to its
     * onEvent, corners set on the crop canvas as a ClosePageEvent (saved as the shown page's crop); its
     * messages (effects) are shown for a while.
     */
    public static void PageEditor(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        PageViewModel model = (PageViewModel) nav.viewModel(PageViewModel.class);
        UiState state = (UiState) ContentBlock.collect(model.uiState.state, composer);
        Consumer onEvent = new Consumer() {
            @Override
            public Object invoke(Object event) {
                model.onEvent((PageEvent) event);
                return Unit.INSTANCE;
            }
        };
        Object host = remember(composer, () -> new MessageHostState());
        MessageHostState messages = (MessageHostState) host;
        composer.launchedEffect(PageEditorMessagesKt.editorMessages(model, messages, (Context) composer.consume(CompositionLocals.localContext)), model);
        pageEditor(state, onEvent, quad -> onEvent.invoke(new ClosePageEvent(quad)), (String) messages.current.getValue(), nav, composer);
    }

    /**
     * A page's editor over its view model's UiState (the document's pages, the one shown, the tool and
     * its unsaved enhance settings), each control sending onEvent a PageEvent. The tool bar picks
     * Crop, Rotate or Enhance. Crop: the first commit's crop canvas (CropCanvas) over the page's
     * picture, with the corners dragged (CornerDrag) and, when a drag ends, given to onCorners;
     * the detected corners or the full page put back. Rotate turns the page a quarter right (with
     * the first commit's icon, RotateRightIcon).
     * Enhance: the page with its unsaved settings, the four modes, brightness and contrast (the first
     * commit's slider, ScaledAction), and Apply to all pages (UndoEvent: every page takes this page's settings).
     * Over them, Back, Undo (SaveEvent: the pages' settings from before Apply to all pages put back) and Save
     * (SyncEvent: the unsaved settings ended, the page's pictures made again).
     * The tool bar is the first commit's (EditToolBar). Under them, message, if any.
     */
    static void pageEditor(UiState state, Consumer onEvent, SnapCallback onCorners, String message, ContentBlock.Nav nav, Composer composer) {
        Page page = (Page) CollectionJoiner.getAt(state.currentIndex, state.pages);
        CropState crop = state.currentCrop();
        if (crop == null && page != null) {
            crop = new CropState(page.mode, page.adjustments);
        }
        CropState settings = crop;
        column(composer, SizeModifiers.fillMaxSize, () -> {
            buttons(composer, () -> {
                Buttons.SecondaryButton(StringResources.stringResource(R.string.back, composer), () -> {
                    nav.back();
                    return Unit.INSTANCE;
                }, null, false, null, composer, 0, 8);
                editButton(R.string.editor_undo, onEvent, SaveEvent.INSTANCE, composer);
                editButton(R.string.editor_save, onEvent, SyncEvent.INSTANCE, composer);
            });
            UnaryFunction onSelect = new UnaryFunction() {
                @Override
                public Object invoke(Object tool) {
                    return onEvent.invoke(new SetSourceEvent((ImageEditTool) tool));
                }
            };
            Surfaces.node(composer, new RowMeasurePolicy(Arrangements.rowDefault, Alignments.TOP), SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1f),
                    () -> new EditToolBar(state.tool, onSelect).invoke(RowContentScope.INSTANCE, composer, 0));
            composer.startReplaceGroup(page == null ? -1 : state.tool.ordinal());
            if (page != null && state.tool == ImageEditTool.CROP) {
                cropEditor(page, onCorners, composer);
                buttons(composer, () -> {
                    editButton(R.string.editor_reset, onEvent, ResetEvent.INSTANCE, composer);
                    editButton(R.string.editor_full_page, onEvent, ApplyEvent.INSTANCE, composer);
                });
            } else if (page != null) {
                // The page and its controls scroll in the height left (landscape, a large font), as the result's details do.
                Scrolling.remember(composer).viewport(composer, new WeightElement(1f, true), () -> column(composer, SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1f), () -> {
                // Enhance shows the page with its unsaved settings.
                Page shown = state.tool == ImageEditTool.ENHANCE ? new Page(page.id, page.documentId, page.order, page.sourceId, page.corners,
                        page.autoCorners, page.rotation, settings.mode, settings.adjustments, page.status, page.editVersion, page.createdAt) : page;
                PageViews.showPage(shown, 1600, Maps.height(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1f), 180f), composer, 0);
                if (state.tool == ImageEditTool.ROTATE) {
                    buttons(composer, () -> Buttons.SecondaryButton(StringResources.stringResource(R.string.editor_rotate_right, composer),
                            () -> onEvent.invoke(new RotateEvent(90)), null, false, new RotateRightIcon(), composer, 0, 8));
                } else {
                    for (int first = 0; first < 4; first += 2) {
                        int pair = first;
                        buttons(composer, () -> {
                            for (EnhanceMode mode : java.util.Arrays.asList(EnhanceMode.values()).subList(pair, pair + 2)) {
                                editButton(MODE_LABELS[mode.ordinal()], onEvent, new SetModeAction(mode), composer);
                            }
                        });
                    }
                    new ScaledAction(StringResources.stringResource(R.string.editor_brightness, composer), settings.adjustments.getBrightness(),
                            sender(onEvent, SetBrightnessAction::new), 0).invoke(composer, 0);
                    new ScaledAction(StringResources.stringResource(R.string.editor_contrast, composer), settings.adjustments.getContrast(),
                            sender(onEvent, SetIntensityAction::new), 0).invoke(composer, 0);
                    buttons(composer, () -> editButton(R.string.editor_apply_all, onEvent, UndoEvent.INSTANCE, composer));
                }
                }));
            }
            composer.endGroup(false);
            composer.startReplaceGroup(message != null ? 1 : 0);
            if (message != null) {
                TextViews.text(message, Sizes.paddingAll(EmptyModifier.INSTANCE, 16f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ((TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE)).caption, composer, 0, 0, 0x3000);
            }
            composer.endGroup(false);
        });
    }

    static final int[] MODE_LABELS = {R.string.enhance_original, R.string.enhance_auto, R.string.enhance_contrast, R.string.enhance_bw};

    static void buttons(Composer composer, Runnable content) {
        Surfaces.node(composer, new RowMeasurePolicy(Buttons.sideBySide, Alignments.TOP), Sizes.paddingSymmetric(EmptyModifier.INSTANCE, 16f, 4f), content);
    }

    /** A slider's change as the event made of its value. */
    static Binder sender(Consumer onEvent, java.util.function.Function<Float, Object> event) {
        return new Binder() {
            @Override
            public Object invoke(Object value) {
                return onEvent.invoke(event.apply((Float) value));
            }
        };
    }

    static void editButton(int label, Consumer onEvent, Object event, Composer composer) {
        Buttons.SecondaryButton(StringResources.stringResource(label, composer), () -> onEvent.invoke(event), null, false, null, composer, 0, 8);
    }

    /**
     * The crop canvas of page: its picture (read once per edit of the page, and as its import ends) with its corners (the
     * saved ones, or the whole picture), which the first commit's corner drag (SnapToNearestCoroutine:
     * a press within 48 dp of a corner) moves; when it ends the quad goes to onCorners. Both are shown turned
     * by the page's rotation (ComposeHelpers.rotateQuad), as the page is turned after its crop.
     */
    static void cropEditor(Page page, SnapCallback onCorners, Composer composer) {
        // Read again as its import ends: a page opened while it was imported had no picture yet.
        String key = page.id + "@" + page.editVersion + "@" + page.status;
        // The picture and its corners are shown turned as the page is; a drag's corners are turned back.
        int degrees = page.rotation.ordinal() * 90;
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof Object[]) || !key.equals(((Object[]) remembered)[0])) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            android.graphics.Bitmap bitmap = PageViews.decode(new java.io.File(context.getFilesDir(),
                    "documents/" + page.documentId + "/src/" + page.sourceId + ".jpg"), 1600);
            if (bitmap != null && degrees != 0) {
                android.graphics.Matrix turn = new android.graphics.Matrix();
                turn.setRotate(degrees);
                bitmap = android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), turn, true);
            }
            remembered = new Object[] {key, bitmap != null ? new ImageData(bitmap) : null,
                    new MutableValue(ComposeHelpers.rotateQuad(page.corners != null ? page.corners : ShapeConstants.DEFAULT, degrees)),
                    new MutableValue(null), new MutableValue(onCorners)};
            composer.updateRememberedValue(remembered);
        }
        Object[] slot = (Object[]) remembered;
        ImageData image = (ImageData) slot[1];
        MutableValue quad = (MutableValue) slot[2];
        MutableValue drag = (MutableValue) slot[3];
        MutableValue onSnap = (MutableValue) slot[4];
        onSnap.setValue((SnapCallback) shown -> onCorners.onSnap(ComposeHelpers.rotateQuad(shown, -degrees)));
        Modifier canvas = Maps.height(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1f), 180f).then((Modifier.Draw) scope -> {
            if (image != null) {
                new CropCanvas(quad, image, Geometry.fit(image.bitmap.getWidth(), image.bitmap.getHeight(), scope.width, scope.height), drag).invoke(scope);
            }
            scope.drawContent();
        }).then(image != null ? SnapToNearestCoroutineKt.cropInput(key, image, (MutableState) quad, (MutableState) drag, (MutableState) onSnap) : EmptyModifier.INSTANCE);
        Updater.spacer(composer, canvas);
    }

    /**
     * Capture: the first commit's capture screen (NoPhotographyScreensKt.HostViewModelContent), its
     * view model (PermissionCallback) from the route's store through the view-model store owner it
     * reads; closing goes back, its route effects navigate through nav.
     */
    public static void Capture(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        ContentBlock.Entry entry = nav.top();
        composer.startProvider(StoreOwnerLocal.local, new StoreOwner() {
            @Override
            public ProviderSource getViewModelStore() {
                return entry.store;
            }

            @Override
            public ProviderOwner getDefaultViewModelProviderFactory() {
                return nav.factory;
            }

            @Override
            public Object getDefaultViewModelCreationExtras() {
                return entry.createExtras();
            }
        });
        NoPhotographyScreensKt.HostViewModelContent(new ExecutorHolder() {
            @Override
            public Object invoke() {
                nav.back();
                return Unit.INSTANCE;
            }
        }, new TabHolder(nav), null, composer, 0);
        composer.endProvider();
    }

    /**
     * Export: the export sheet (ExportSheetContent, split from ComposeLambda, laying out
     * EditListViewModel's form, loaded from the document's saved settings); once its submit has
     * saved the settings, the export runs with them (FolioApp.exportModel) and the status screen
     * (StatusViews.statusScreen) shows its progress, its failure or its end. View result opens the
     * result in place of this screen; Change settings comes back to the sheet; Cancel stops the
     * export and comes back to the sheet; Try again starts it again.
     */
    public static void Export(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        String documentId = args.getString("documentId");
        FolioApp app = (FolioApp) ((Context) composer.consume(CompositionLocals.localContext)).getApplicationContext();
        EditListViewModel form = (EditListViewModel) nav.viewModel(EditListViewModel.class);
        // The export under way and its end are kept by the route's entry: the activity recreated, the screen shows them still.
        MutableValue exporting = nav.top().kept.computeIfAbsent("exporting", name -> new MutableValue(null));
        MutableValue finished = nav.top().kept.computeIfAbsent("finished", name -> new MutableValue(Boolean.FALSE));
        Runnable start = () -> {
            finished.setValue(Boolean.FALSE);
            exporting.setValue(app.exportModel(documentId));
        };
        composer.launchedEffect((scope, cont) -> form.onSubmitted(start, (Continuation) cont), form);
        ExportModel model = (ExportModel) exporting.getValue();
        composer.startReplaceGroup(model == null ? 1 : 2);
        if (model == null) {
            // Loaded unless the form is loaded and not submitted: a rotation keeps the changes made on the sheet.
            composer.launchedEffect((scope, cont) -> {
                TextFieldValue loaded = (TextFieldValue) form.state.getValue();
                return loaded.enabled && !loaded.submitting ? Unit.INSTANCE : ExportFormLoadKt.backgroundTaskSink(form, (Continuation) cont);
            }, form);
            MutableValue state = ContentBlock.collectAsState(form.state, form.state.getValue(), composer);
            column(composer, SizeModifiers.fillMaxSize, () -> {
                title(StringResources.stringResource(R.string.library_export, composer), nav, composer);
                new ExportSheetContent(form, state).invoke(ComposableScope.INSTANCE, composer, 0);
            });
        } else {
            composer.launchedEffect((scope, cont) -> (Boolean) finished.getValue() ? Unit.INSTANCE
                    : model.run(success -> finished.setValue(Boolean.TRUE), () -> nav.back(), (Continuation) cont), model);
            Object status = ContentBlock.collect(model.state, composer);
            ViewState view = (Boolean) finished.getValue() ? CompletedState.INSTANCE
                    : status instanceof LoadingState ? (LoadingState) status
                    : status instanceof SizeErrorState ? new FailedState(new java.io.IOException("Not enough free space: "
                            + MiscUtilsKt.formatSize(((SizeErrorState) status).size, java.util.Locale.getDefault()) + " needed"))
                    : status != null ? new FailedState(new IllegalStateException("The export did not finish")) : new LoadingState(null);
            StatusViews.statusScreen(view, new Binder() {
                @Override
                public Object invoke(Object action) {
                    if (action == StatusAction.VIEW_RESULT) {
                        nav.back();
                        nav.navigate(ContentBlock.RESULT.fill(java.util.Map.of("documentId", documentId)));
                    } else if (action == StatusAction.RETRY) {
                        start.run();
                    } else {
                        if (action == StatusAction.CANCEL) {
                            app.getPageCache().cancelJob(documentId);
                        }
                        exporting.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 0);
        }
        composer.endGroup(false);
    }

    /** A value remembered in composer's next slot, made by create the first time. */
    static Object remember(Composer composer, java.util.function.Supplier<Object> create) {
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.marker) {
            value = create.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /**
     * The result of a document's last export, read by its view model (ScanModule, FileScanCoroutine's
     * ScanResult), shown by the first commit's parts (ResultScreens, split from AppUiUtils): its
     * title, pages and size and whether the size target was met (ResultItemDetails), the written
     * images (ResultList, for a JPG export), and its actions (ExportMenu): share (StateCallbackLambda),
     * save a copy of the PDF to a chosen document or of the images to a chosen folder (PickContract,
     * SuspendStateMachine kind 10 with ExportListAction: PageStore.copyFileToUri), rename (a tap on the title too; kind 10 with the
     * name) and edit the settings (back to the export sheet). Messages of a save or rename show below.
     * (AppUiUtils.ResultScreenRoute lays these out in a scaffold whose bars and content are lambdas
     * that the first commit doesn't hold.)
     */
    public static void Result(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        String documentId = args.getString("documentId");
        ScanModule model = (ScanModule) nav.viewModel(ScanModule.class);
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        composer.launchedEffect((scope, cont) -> model.load((Continuation) cont), model);
        MessageHostState messages = (MessageHostState) remember(composer, MessageHostState::new);
        composer.launchedEffect(LibraryActions.messages(model, messages, context), model);
        MutableValue state = ContentBlock.collectAsState(model.uiState, model.uiState.getValue(), composer);
        MutableValue renaming = (MutableValue) remember(composer, () -> new MutableValue(Boolean.FALSE));
        ScanResult result = (ScanResult) state.getValue();
        DocumentInfo document = result.document;
        // The place chosen, which UriCallbackFunction hands on as text (and not at all when the choice was cancelled).
        Consumer saved = new Consumer() {
            @Override
            public Object invoke(Object uri) {
                model.run(new ExportListAction(uri));
                return Unit.INSTANCE;
            }
        };
        ResultLauncher saver = Checks.rememberLauncher(new PickContract((byte) 0), new UriCallbackFunction(saved, (byte) 0), composer);
        ResultLauncher folder = Checks.rememberLauncher(new PickContract((byte) 1), new UriCallbackFunction(saved, (byte) 1), composer);
        FrameSource2 rename = set(renaming, Boolean.TRUE);
        column(composer, SizeModifiers.fillMaxSize, () -> {
            title(StringResources.stringResource(R.string.export_done_title, composer), nav, composer);
            composer.startReplaceGroup(document != null ? 1 : 0);
            if (document != null) {
                // The details and the images scroll above the actions, which stay in view (the scaffold's bottom bar).
                Scrolling.remember(composer).viewport(composer, new WeightElement(1f, true), () -> column(composer, Sizes.paddingSymmetric(EmptyModifier.INSTANCE, 16f, 0f), () -> {
                    ResultScreens.ResultItemDetails(result, document, rename, composer, 0);
                    composer.startReplaceGroup(document.format == ExportFormat.PDF ? 1 : 0);
                    if (document.format == ExportFormat.PDF) {
                        ResultScreens.EmptyStateMessage(document.paths.get(0), new FrameSource2() {
                            @Override
                            public Object invoke() {
                                nav.navigate(ContentBlock.PREVIEW.fill(java.util.Map.of("documentId", documentId)));
                                return Unit.INSTANCE;
                            }
                        }, false, composer, 0);
                    }
                    composer.endGroup(false);
                    composer.startReplaceGroup(document.format == ExportFormat.JPG ? 1 : 0);
                    if (document.format == ExportFormat.JPG) {
                        ResultScreens.ResultList(result.files, composer, 0);
                    }
                    composer.endGroup(false);
                }));
                FrameSource2 save = new FrameSource2() {
                    @Override
                    public Object invoke() {
                        if (document.format == ExportFormat.PDF) {
                            saver.launch(new File(document.paths.get(0)).getName());
                        } else {
                            // The picker opens on the folder the images were last saved to (the settings' save_folder).
                            folder.launch(result.destination != null ? Uri.parse(result.destination) : null);
                        }
                        return Unit.INSTANCE;
                    }
                };
                FrameSource2 settings = new FrameSource2() {
                    @Override
                    public Object invoke() {
                        nav.back();
                        nav.navigate(ContentBlock.EXPORT.fill(java.util.Map.of("documentId", documentId)));
                        return Unit.INSTANCE;
                    }
                };
                ResultScreens.ExportMenu(document, new StateCallbackLambda(context, state, (byte) 3), save, rename, settings, composer, 0);
            }
            composer.endGroup(false);
            Object message = messages.current.getValue();
            composer.startReplaceGroup(message != null ? 1 : 0);
            if (message != null) {
                TextViews.text((String) message, Sizes.paddingAll(EmptyModifier.INSTANCE, 16f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ((TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE)).caption, composer, 0, 0, 0x3000);
            }
            composer.endGroup(false);
        });
        composer.startReplaceGroup((Boolean) renaming.getValue() ? 1 : 0);
        if ((Boolean) renaming.getValue()) {
            Dialogs.renameDialog(result.title, name -> {
                renaming.setValue(Boolean.FALSE);
                return model.run(new QueryUpdate((String) name));
            }, set(renaming, Boolean.FALSE), document != null && document.format == ExportFormat.JPG ? ".jpg" : ".pdf", composer, 0, 0);
        }
        composer.endGroup(false);
    }

    /**
     * The exported PDF's preview (the result's preview card opens it): the file opened as the first commit
     * opens it (PdfOpener: a PdfRenderer over it), its header (PreviewHeader: the title as a .pdf name, the
     * page count and size once rendered) and its pages, each rendered by the renderer, scrolling.
     */
    public static void Preview(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        ScanModule model = (ScanModule) nav.viewModel(ScanModule.class);
        composer.launchedEffect((scope, cont) -> model.load((Continuation) cont), model);
        MutableValue state = ContentBlock.collectAsState(model.uiState, model.uiState.getValue(), composer);
        ScanResult result = (ScanResult) state.getValue();
        DocumentInfo document = result.document;
        String path = document != null && document.format == ExportFormat.PDF ? document.paths.get(0) : null;
        MutableValue pages = (MutableValue) remember(composer, () -> new MutableValue(null));
        composer.launchedEffect((scope, cont) -> {
            pages.setValue(path != null ? Thumbnails.renderPages(path, Integer.MAX_VALUE) : null);
            return Unit.INSTANCE;
        }, path);
        List<?> rendered = (List<?>) pages.getValue();
        PreviewState preview = rendered == null ? new PreviewState(result.title, path, 0, null, 12)
                : new PreviewState(result.title, path, rendered.size(), new ByteSize(new File(path).length()), 16);
        column(composer, SizeModifiers.fillMaxSize, () -> {
            title(StringResources.stringResource(R.string.preview, composer), nav, composer);
            Surfaces.node(composer, new BoxMeasurePolicy(UiConstants.DEFAULT_ALIGNMENT, false), Sizes.paddingSymmetric(EmptyModifier.INSTANCE, 16f, 0f),
                    () -> new PreviewHeader(preview).invoke(composer, 1));
            composer.startReplaceGroup(rendered != null ? 1 : 0);
            if (rendered != null) {
                Scrolling.remember(composer).viewport(composer, new WeightElement(1f, true), () -> column(composer, SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1f), () -> {
                    for (Object page : rendered) {
                        Thumbnails.previewImage(new PreviewBitmap((android.graphics.Bitmap) page), 0, Integer.MAX_VALUE,
                                Sizes.paddingAll(EmptyModifier.INSTANCE, 16f), null, composer, 0);
                    }
                }));
            }
            composer.endGroup(false);
        });
    }

    /**
     * Settings (OutputStorage's settings, the first commit's SettingsState): the default page size,
     * the export quality and the update reminder, each a row that opens its radio list (the first
     * commit's CaptureContentLambda kind 2); a choice is written by SuspendStateMachine kind 11 and
     * closes the list. Under them, the app's name and version.
     */
    public static void Settings(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        OutputStorage model = (OutputStorage) nav.viewModel(OutputStorage.class);
        ExifResult settings = (ExifResult) ContentBlock.collect(model.settings, null, composer);
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            version = null;
        }
        // No page size stored: the one new documents get, the default for the locale's country (DocumentCreator).
        PageSize pageSize = settings == null ? null
                : settings.orientation != null ? settings.orientation : PageSizes.defaultFor(java.util.Locale.getDefault().getCountry());
        SettingsState state = new SettingsState(settings != null, pageSize,
                settings != null ? settings.source : null, settings != null && settings.flag ? UpdateReminder.ON : UpdateReminder.OFF,
                new AppInfo(StringResources.stringResource(R.string.app_name, composer), version));
        column(composer, SizeModifiers.fillMaxSize, () -> {
            title(StringResources.stringResource(R.string.settings, composer), nav, composer);
            composer.startReplaceGroup(state.loaded ? 1 : 0);
            if (state.loaded) {
                setting(R.string.settings_page_size, List.of(PageSize.A4, PageSize.LETTER, PageSize.FIT), state.pageSize,
                        value -> new SortSettingAction((PageSize) value), model, composer);
                setting(R.string.settings_quality, List.of(ImageSpec.LOW, ImageSpec.MEDIUM, ImageSpec.HIGH), state.quality,
                        value -> new LayoutSettingAction((ImageSpec) value), model, composer);
                setting(R.string.settings_update_reminder, List.of(UpdateReminder.ON, UpdateReminder.OFF), state.updateReminder,
                        value -> new FilterSettingAction(value == UpdateReminder.ON), model, composer);
                TypeStyles styles = (TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE);
                TextViews.text(state.appInfo.name + (state.appInfo.versionName != null ? " " + state.appInfo.versionName : ""),
                        Sizes.paddingAll(EmptyModifier.INSTANCE, 16f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, styles.caption, composer, 0, 0, 0x3000);
            }
            composer.endGroup(false);
        });
    }

    /** The label of each settings option. */
    static final java.util.Map<Object, Integer> LABELS = java.util.Map.of(PageSize.A4, R.string.page_size_a4, PageSize.LETTER,
            R.string.page_size_letter, PageSize.FIT, R.string.page_size_fit, ImageSpec.LOW, R.string.quality_low, ImageSpec.MEDIUM,
            R.string.quality_medium, ImageSpec.HIGH, R.string.quality_high, UpdateReminder.ON, R.string.reminder_on, UpdateReminder.OFF,
            R.string.reminder_off);

    /** A setting's row (its name over its chosen option) that opens or closes its radio list. */
    static void setting(int name, List<?> options, Object selected, java.util.function.Function<Object, OutputRecord> action,
            OutputStorage model, Composer composer) {
        Object remembered = remember(composer, () -> new MutableValue(Boolean.FALSE));
        MutableValue expanded = (MutableValue) remembered;
        String title = StringResources.stringResource(name, composer);
        Modifier row = SemanticsModifiers.semantics(Sizes.paddingSymmetric(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1f), 16f, 12f), true,
                receiver -> {
                    ((SemanticsReceiver) receiver).set(SemanticsHelpers.TEXT, title);
                    return Unit.INSTANCE;
                });
        FrameSource2 toggle = new ToggleLambda(expanded, (byte) 13);
        TypeStyles styles = (TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE);
        column(composer, ReceiverBase.clickable(row, true, null, null, toggle, 0), () -> {
            TextViews.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, styles.title, composer, 0, 0, 0x3000);
            composer.startReplaceGroup(selected != null ? 1 : 0);
            if (selected != null) {
                TextViews.text(StringResources.stringResource(LABELS.get(selected), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        styles.caption, composer, 0, 0, 0x3000);
            }
            composer.endGroup(false);
        });
        composer.startReplaceGroup((Boolean) expanded.getValue() ? 1 : 0);
        if ((Boolean) expanded.getValue()) {
            Binder onSelect = new Binder() {
                @Override
                public Object invoke(Object value) {
                    return Launcher.launch(ViewModelScopes.of(model), null, null,
                            new SuspendStateMachine(action.apply(value), model, null, (byte) 11), 3);
                }
            };
            Func3 labelOf = (option, c, flags) -> StringResources.stringResource(LABELS.get(option), (Composer) c);
            Surfaces.node(composer, new BoxMeasurePolicy(Alignments.CENTER_START, false), Sizes.paddingSymmetric(EmptyModifier.INSTANCE, 16f, 0f),
                    () -> new CaptureContentLambda(options, null, selected, onSelect, toggle, labelOf, null).invoke(composer, 0));
        }
        composer.endGroup(false);
    }

    /**
     * About: the first commit's rows (IconRowContent): feedback opens a mail to write, rating the
     * app's page in the store, the code row the open-source licences. (No mail or web address of the
     * app is in the code; the mail's recipient is left to fill in.)
     */
    public static void About(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        column(composer, SizeModifiers.fillMaxSize, () -> {
            title(StringResources.stringResource(R.string.about, composer), nav, composer);
            new IconRowContent(start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))),
                    start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))),
                    new ExecutorHolder() {
                        @Override
                        public Object invoke() {
                            nav.navigate(ContentBlock.LICENCES.pattern);
                            return Unit.INSTANCE;
                        }
                    }).invoke(ComposableScope.INSTANCE, composer, 0);
        });
    }

    /** Starts another app's activity for intent (a new task when context is no activity). */
    static FrameSource2 start(Context context, Intent intent) {
        return new FrameSource2() {
            @Override
            public Object invoke() {
                try {
                    context.startActivity(context instanceof android.app.Activity ? intent : intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (android.content.ActivityNotFoundException e) {
                    // No app handles intent: nothing is opened.
                }
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * The open-source licences: res/raw/aboutlibraries.json read once by the first commit's Libs
     * builder (LibsLoader, LibraryParser), a row per library (its name, version and licence names).
     */
    public static void Licences(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        Object libs = remember(composer, () -> new LibsLoader(context).invokeSuspend(Unit.INSTANCE));
        LicenseData data = (LicenseData) libs;
        TypeStyles styles = (TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE);
        column(composer, SizeModifiers.fillMaxSize, () -> {
            title(StringResources.stringResource(R.string.licences, composer), nav, composer);
            for (Object item : data != null ? data.libraries : List.of()) {
                License library = (License) item;
                StringBuilder licences = new StringBuilder();
                for (Object licence : library.licenses) {
                    licences.append(licences.length() > 0 ? ", " : "").append(((License) licence).name);
                }
                composer.startReplaceGroup(library.uniqueId.hashCode());
                column(composer, Sizes.paddingSymmetric(EmptyModifier.INSTANCE, 16f, 8f), () -> {
                    TextViews.text(library.name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, styles.title, composer, 0, 0, 0x3000);
                    TextViews.text((library.artifactVersion != null ? library.artifactVersion + "  " : "") + licences, null, 0L, 0L, 0L,
                            null, 0L, 0, false, 0, 0, styles.caption, composer, 0, 0, 0x3000);
                });
                composer.endGroup(false);
            }
        });
    }

    // PrivacyDestination is only the route; the privacy screen's body is not in the first commit.
    public static void Privacy(ContentBlock.Nav nav, Bundle args, Composer composer, int changed) {
        placeholder(nav, "Privacy", composer);
    }

    /** A screen whose parts don't compile yet: its title and a back action. */
    static void placeholder(ContentBlock.Nav nav, String name, Composer composer) {
        column(composer, SizeModifiers.fillMaxSize, () -> title(name, nav, composer));
    }

    /** The top bar: a Back button when there is somewhere to go back to, then the title. */
    static void title(String text, ContentBlock.Nav nav, Composer composer) {
        TypeStyles styles = (TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE);
        Surfaces.node(composer, new RowMeasurePolicy(Buttons.sideBySide, new VerticalAlignment(0f)), Sizes.paddingAll(EmptyModifier.INSTANCE, 16f), () -> {
            if (nav != null) {
                Buttons.SecondaryButton(StringResources.stringResource(R.string.back, composer), () -> {
                    nav.back();
                    return Unit.INSTANCE;
                }, null, false, null, composer, 0, 8);
            }
            TextViews.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, styles.title, composer, 0, 0, 0x3000);
        });
    }

    static void column(Composer composer, Modifier modifier, Runnable content) {
        Surfaces.node(composer, new ColumnMeasurePolicy(Arrangements.columnDefault, Alignments.START), modifier, content);
    }
    /** A details pane: its text, shown while the switch is on. */
    public static void Details(Switcher switcher, DetailsModel details, Composer composer, int changed) {
        if (switcher.isOn()) {
            TextViews.text(details.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3000);
        }
    }

    /** An editor: a text field of the model's label and text; each new text goes to onChange. */
    public static void Editor(EditorModel editor, Consumer onChange, Composer composer, int changed) {
        InputComponents.TextField(editor.text, onChange, null, false, null, CameraInfo.LABEL,
                LambdaFactory.rememberLambda(-1208213011, new TitleLambda(editor.label, (byte) 2), composer), null, false, null, null,
                null, true, 0, 0, null, null, composer, 0, 0, 0);
    }
}
