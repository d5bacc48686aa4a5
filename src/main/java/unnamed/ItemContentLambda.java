/*
 * Four-argument composable item callback with two bodies, chosen by the mode each constructor
 * sets. Mode 0 looks up a ListEntry by index, remembers an EntryCallback keyed on the entry and
 * every captured action, and passes it with a selected flag to the content lambda. Mode 1 looks up
 * a Page, works out its 1-based position in the pages state and emits it as a reorderable item
 * with a PageContent body. The fields are shared between the modes with different types, so each
 * body casts them back to what its own constructor stored.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

// Mode 0 renders list entries, mode 1 renders preview pages.
public final class ItemContentLambda implements FourArgFunction {
    public final byte mode;
    public final List items;
    public final Object host;
    public final Binder firstAction;
    public final Binder secondAction;
    public final Object extra;
    public final Object handler;
    public final Object selection;
    public final Object content;

    /**
     * Constructor for mode 0. extraList is not stored, and the third and fourth binders go into
     * extra and handler, which invoke casts back to Binder.
     */
    public ItemContentLambda(List list, ItemMode itemMode, Binder first, Binder second, Binder third, Binder fourth, String selectedKey, ComposableLambdaImpl keyHolder, List extraList) {
        this.mode = 0;
        this.items = list;
        this.host = itemMode;
        this.firstAction = first;
        this.secondAction = second;
        this.extra = third;
        this.handler = fourth;
        this.selection = selectedKey;
        this.content = keyHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0: {
                ItemHolder holder = (ItemHolder) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                String selectedKey = (String) this.selection;
                ItemMode itemMode = (ItemMode) this.host;
                int flags;
                // When bits 1–2 of changed are empty, they are filled from
                // composer.changed(holder): 4 if the holder changed, 2 if it did not.
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(holder) ? 4 : 2);
                } else {
                    flags = changed;
                }
                // Bits 4–5 get the same treatment for index, 32 or 16. For example, changed 0 with
                // the same holder and a new index gives dirty 2|32 = 34; 34 & 0x93 is 2, not 146,
                // so the second shouldExecute argument is true.
                int dirty = (changed & 0x30) == 0 ? flags | (composer.changedInt(index) ? 32 : 16) : flags;
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    ListEntry entry = (ListEntry) this.items.get(index);
                    composer.startGroup(-1732126546);
                    // Every captured input that goes into EntryCallback is checked here. The
                    // callback is rebuilt when any of them changes, or when nothing has been
                    // remembered yet; otherwise the same instance is reused.
                    boolean invalid = composer.changed(entry.key) | composer.changedInt(itemMode.ordinal())
                            | composer.changed(this.firstAction) | composer.changed(this.secondAction)
                            | composer.changed((Binder) this.extra) | composer.changed((Binder) this.handler)
                            | composer.changed(selectedKey);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == ComposerEmpty.marker) {
                        cached = new EntryCallback(this.firstAction, entry, itemMode, (Binder) this.handler, selectedKey, this.secondAction, (Binder) this.extra);
                        composer.updateRememberedValue(cached);
                    }
                    NoArgFunction action = (NoArgFunction) cached;
                    // An entry counts as selected only in Inline mode, and only when its key
                    // equals selectedKey; no other mode marks a selection.
                    boolean selected = itemMode == ItemMode.Inline && Equality.equal(selectedKey, entry.key);
                    ((ComposableFunction7) this.content).invoke(holder, index, entry, selected, action, composer, dirty & 0x7e);
                    // An empty inner group is opened and closed before the outer group ends.
                    composer.startGroup(-1730933946);
                    composer.endGroup(false);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                PreviewItem item = (PreviewItem) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(item) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                    Page page = (Page) this.items.get(index);
                    composer.startGroup(2065979088);
                    // indexOf returns -1 for a page that is not in the pages state, which gives
                    // pageNumber 0; the first page listed gets 1.
                    int pageNumber = ((List) ((ReadableState) this.extra).getValue()).indexOf(page) + 1;
                    ListState previewHost = (ListState) this.host;
                    String pageId = page.id;
                    Modifier modifier = PreviewItem.spanModifier(item, 2);
                    ItemHandler loader = (ItemHandler) this.handler;
                    List keys = (List) this.selection;
                    ReadableState pagesState = (ReadableState) this.extra;
                    ReadableState contentState = (ReadableState) this.content;
                    Binder first = this.firstAction;
                    Binder second = this.secondAction;
                    // Only bits 1–3 of flags, the state of the item argument, are forwarded,
                    // together with the fixed bits 0x180000.
                    ReorderableItem.item(item, previewHost, pageId, null, false, modifier,
                            Equality.lambdaFor(1909115854, new PageContent(page, pageNumber, first, second, loader, keys, pagesState, contentState), composer),
                            composer, flags & 0xe | 0x180000);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Constructor for mode 1. pagesState goes into extra, which invoke reads both for page
     * numbering and as the pages state handed to PageContent.
     */
    public ItemContentLambda(List list, ListState previewHost, ReadableState pagesState, Binder first, Binder second, ItemHandler loader, List keys, ReadableState contentState) {
        this.mode = 1;
        this.items = list;
        this.host = previewHost;
        this.extra = pagesState;
        this.firstAction = first;
        this.secondAction = second;
        this.handler = loader;
        this.selection = keys;
        this.content = contentState;
    }
}
