/*
 * Holds the state of a page editor screen and turns user events into state changes and background
 * work. The constructor requires documentId and pageId in the saved arguments and fails when
 * either is missing. EditorState lives in a MutableStateHolder, and uiState combines the
 * document's page query with that state, starting from an empty UiState. onEvent dispatches by
 * event type: some branches swap the editor state with compare-and-set loops, others launch
 * coroutines through launchInScope, and crop edits go through selectPage.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class PageViewModel extends ViewModelBase {
    public static final FloatInterval DEFAULT_RANGE;
    public final FlowProducer pageRepository;
    public final StateStream uiState;
    public final ConfigLoader documentRepository;
    public final ConfigLoader navigator;
    public final ConfigLoader analytics;
    public final ConfigLoader preferences;
    public final MutableStateHolder state;
    public final EventChannel events;
    public final Channel2 effects;
    public final ReceiveFlow effectChannel;
    public final String pageId;
    public Map pendingPages;

    static {
        DEFAULT_RANGE = new FloatInterval(-1.0f, 1.0f);
    }

    public PageViewModel(final SavedArguments arguments, final PageStore pageStore, final ConfigLoader documentRepository, final FlowProducer pageRepository, final ConfigLoader navigator, final ConfigLoader analytics, final ConfigLoader preferences) {
        super();
        this.documentRepository = documentRepository;
        this.pageRepository = pageRepository;
        this.navigator = navigator;
        this.analytics = analytics;
        this.preferences = preferences;
        final Object value2 = arguments.get("documentId");
        if (value2 != null) {
            final String documentId = (String)value2;
            final Object value3 = arguments.get("pageId");
            if (value3 != null) {
                this.pageId = (String)value3;
                final ImageEditTool tool = ImageEditTool.CROP;
                // The editor starts with the crop tool and its other two state fields null; the
                // initial UiState below uses the same tool, so both agree before the first
                // emission.
                this.state = StateFactory.asMutableState(new EditorState(null, tool, null));
                // DROP_OLDEST means a send never waits: when the buffer is full, the oldest queued
                // event is discarded for the new one, which keeps the newest of a burst of
                // unpersisted crop changes.
                this.events = Helpers.channel(1, 1, BufferPolicy.DROP_OLDEST);
                final FileStream queryPage = pageStore.queryPage(documentId);
                // WhileSubscribed(5000, Long.MAX_VALUE) keeps the upstream running for five
                // seconds after the last collector leaves and never resets the cached value, so a
                // short gap between collectors does not restart the page query.
                this.uiState = new StateStream(FlowKt.stateIn(new SourceParams(queryPage, this.state, new RangeLoader(this, null), (byte)5), ViewModelScopes.of(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new UiState(false, EmptyItems.INSTANCE, 0, tool, null)));
                // effects is assigned first and then wrapped, so effectChannel receives from that
                // same channel.
                this.effectChannel = new ReceiveFlow((this.effects = Launcher.channel(-2, null, null, 6)));
                // The event loop coroutine is started last, after every field has been assigned.
                Launcher.launch(ViewModelScopes.of(this), null, null, new EditorEventLoop(this, null, (byte)20), 3);
                return;
            }
            // This is reached when pageId is absent; a missing documentId reaches the matching
            // branch below.
            ErrorReporter.error("Required value was null.");
            throw null;
        }
        else {
            ErrorReporter.error("Required value was null.");
            throw null;
        }
    }

    public final void selectPage(final UnaryFunction transform, final boolean persist) {
        // The current page comes from the latest uiState; when no page is found at the current
        // index, the method returns without touching state.
        final UiState uiState = (UiState)this.uiState.state.getValue();
        final List pages = uiState.pages;
        final Page page = (Page)CollectionJoiner.getAt(uiState.currentIndex, pages);
        if (page == null) {
            return;
        }
        final String id = page.id;
        CropState currentValue;
        // The crop being edited is the pending crop in uiState when there is one; otherwise a
        // fresh CropState is built from the page's stored mode and adjustments, so the first edit
        // starts from what was saved.
        if ((currentValue = ((UiState)this.uiState.state.getValue()).currentCrop()) == null) {
            currentValue = new CropState(page.mode, page.adjustments);
        }
        final CropState transition = (CropState)transform.invoke(currentValue);
        MutableStateHolder stateHolder;
        Object compareAndSet;
        EditorState editorState;
        // Read, copy and compareAndSet are retried until no other writer has changed the state in
        // between. The new state records the page id paired with the transformed crop.
        do {
            stateHolder = this.state;
            compareAndSet = stateHolder.getValue();
            editorState = (EditorState)compareAndSet;
        } while (!stateHolder.compareAndSet(compareAndSet, EditorState.copy(editorState, null, null, new Pair(new PageId(id), transition), 3)));
        // Persisted edits launch a save coroutine, and only unpersisted ones are sent on the
        // events channel.
        if (persist) {
            this.launchInScope(new ActionSuspendLambda(this, page, transition, null, (byte)2));
            return;
        }
        this.events.send(new Pair(new PageId(id), transition));
    }

    public final void launchInScope(final UnaryFunction block) {
        // Every coroutine started from onEvent comes through here and is launched in
        // ViewModelScopes.of(this) with the block wrapped by BinderLambda.
        Launcher.launch(ViewModelScopes.of(this), null, null, new BinderLambda((byte)0, null, block), 3);
    }

    public final void onEvent(final PageEvent pageEvent) {
        // The current page is resolved once up front and may be null; branches that need a page do
        // nothing in that case.
        final UiState uiState = (UiState)this.uiState.state.getValue();
        final List pages = uiState.pages;
        final Page page = (Page)CollectionJoiner.getAt(uiState.currentIndex, pages);
        if (pageEvent instanceof SelectPageEvent) {
            MutableStateHolder stateHolder;
            Object compareAndSet;
            EditorState editorState;
            // A new EditorState copy that carries the selected value is swapped in with the same
            // compare-and-set retry loop used by selectPage.
            do {
                stateHolder = this.state;
                compareAndSet = stateHolder.getValue();
                editorState = (EditorState)compareAndSet;
            } while (!stateHolder.compareAndSet(compareAndSet, EditorState.copy(editorState, ((SelectPageEvent)pageEvent).value, null, null, 2)));
        }
        else if (pageEvent instanceof SetSourceEvent) {
            MutableStateHolder stateHolder2;
            Object compareAndSet2;
            EditorState editorState2;
            do {
                stateHolder2 = this.state;
                compareAndSet2 = stateHolder2.getValue();
                editorState2 = (EditorState)compareAndSet2;
            } while (!stateHolder2.compareAndSet(compareAndSet2, EditorState.copy(editorState2, null, ((SetSourceEvent)pageEvent).value, null, 5)));
        }
        else if (pageEvent instanceof ClosePageEvent) {
            if (page != null) {
                this.launchInScope(new PageEventLambda(this, page, pageEvent, null, (byte)0));
            }
        }
        else if (pageEvent.equals(ResetEvent.INSTANCE)) {
            if (page != null) {
                // A reset needs automatically detected corners; a page without them gets an error
                // message instead of a reset job.
                if (page.autoCorners == null) {
                    this.launchInScope(new ShowMessage(this, new ErrorMessage(new StringResource(2131755095)), null, (byte)8));
                    return;
                }
                this.launchInScope(new PageLambda(this, page, null, (byte)1));
            }
        }
        else if (pageEvent.equals(ApplyEvent.INSTANCE)) {
            if (page != null) {
                this.launchInScope(new PageLambda(this, page, null, (byte)2));
            }
        }
        else if (pageEvent instanceof RotateEvent) {
            if (page != null) {
                this.launchInScope(new PageEventLambda(this, page, pageEvent, null, (byte)1));
            }
        }
        else if (pageEvent instanceof SetModeAction) {
            // Mode changes are persisted at once, while the brightness and intensity branches
            // below pass persist false and so only reach the events channel.
            this.selectPage(new ActionWrapper(pageEvent, (byte)0), true);
        }
        else if (pageEvent instanceof SetBrightnessAction) {
            this.selectPage(new ActionWrapper(pageEvent, (byte)1), false);
        }
        else if (pageEvent instanceof SetIntensityAction) {
            this.selectPage(new ActionWrapper(pageEvent, (byte)2), false);
        }
        else if (pageEvent.equals(UndoEvent.INSTANCE)) {
            // Undo reads uiState again and needs a pending crop; with none there is nothing to
            // undo.
            final UiState uiState2 = (UiState)this.uiState.state.getValue();
            final CropState currentCrop = uiState2.currentCrop();
            if (currentCrop != null) {
                this.launchInScope(new CropLambda(this, uiState2, currentCrop, null, (byte)2));
            }
        }
        else if (pageEvent.equals(SaveEvent.INSTANCE)) {
            // pendingPages is taken and cleared before the message is launched, so a repeated Save
            // does nothing while the field is null.
            final Map pendingPages = this.pendingPages;
            if (pendingPages != null) {
                this.pendingPages = null;
                this.launchInScope(new ShowMessage(this, pendingPages, null, (byte)7));
            }
        }
        else if (pageEvent.equals(SyncEvent.INSTANCE)) {
            if (page != null) {
                MutableStateHolder stateHolder3;
                Object compareAndSet3;
                EditorState editorState3;
                // A sync first swaps in a copy whose third state argument is null, and then
                // launches the page job.
                do {
                    stateHolder3 = this.state;
                    compareAndSet3 = stateHolder3.getValue();
                    editorState3 = (EditorState)compareAndSet3;
                } while (!stateHolder3.compareAndSet(compareAndSet3, EditorState.copy(editorState3, null, null, null, 3)));
                this.launchInScope(new PageLambda(this, page, null, (byte)0));
            }
        }
        else {
            // Any event type not matched above ends in WhenBranches.noMatch.
            WhenBranches.noMatch();
        }
    }

    /** The editor's actions (mode, brightness...) as the screen hands them on: onEvent. */
    public final void onAction(final PageAction action) {
        this.onEvent(action);
    }
}
