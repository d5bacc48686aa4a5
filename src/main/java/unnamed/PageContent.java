package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A page's cell in the pages grid (the reorderable item's content): the page with its number. A tap
 * opens the page, or while selecting (or with pages selected) selects or unselects it; a selected
 * page says so. Its semantics name it and give it four move actions.
 */
public final class PageContent implements FourArgFunction {
    public final Page page;
    public final int number;
    public final Binder open;
    public final Binder select;
    public final ItemHandler mover;
    public final List selected;
    public final ReadableState pages;
    public final ReadableState selecting;

    public PageContent(Page page, int number, Binder open, Binder select, ItemHandler mover, List selected, ReadableState pages, ReadableState selecting) {
        this.page = page;
        this.number = number;
        this.open = open;
        this.select = select;
        this.mover = mover;
        this.selected = selected;
        this.pages = pages;
        this.selecting = selecting;
    }

    @Override
    public Object invoke(Object scope, Object dragging, Object c, Object changed) {
        Composer composer = (Composer) c;
        boolean isSelected = selected.contains(page.id);
        boolean choosing = Boolean.TRUE.equals(selecting.getValue()) || !selected.isEmpty();
        Function0<Object> tap = () -> (choosing ? select : open).invoke(page.id);
        Binder move = new Binder() {
            @Override
            public Object invoke(Object position) {
                return mover.move(page.id, (Integer) position);
            }
        };
        Action index = () -> ((List) pages.getValue()).indexOf(page);
        TaskFunction actions = new TaskFunction(StringResources.format(R.string.pages_page, new Object[]{number}, composer),
                StringResources.stringResource(R.string.pages_move_earlier, composer), StringResources.stringResource(R.string.pages_move_later, composer),
                StringResources.stringResource(R.string.pages_move_first, composer), StringResources.stringResource(R.string.pages_move_last, composer),
                move, index, new ActionScope(pages));
        Modifier cell = SemanticsModifiers.semantics(ReceiverBase.clickable(SizeModifiers.fillMaxSize, true, null, null, tap, 0), false, actions);
        Surfaces.node(composer, new BoxMeasurePolicy(Alignments.TOP_CENTER, false), cell, () -> {
            new PageRenderer(number - 1, page).invoke(UiRegistry.boxScope, composer, 0);
            composer.startReplaceGroup(isSelected ? 1 : 0);
            if (isSelected) {
                TextViews.text(StringResources.stringResource(R.string.pages_selected, composer), Sizes.paddingAll(EmptyModifier.INSTANCE, 8f), 0L, 0L, 0L,
                        null, 0L, 0, false, 0, 0, ((TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE)).caption, composer, 0, 0, 0x3000);
            }
            composer.endGroup(false);
        });
        return Unit.INSTANCE;
    }

    /** Composes the cell again (restarted) with the flags of its last call; it takes no item scope. */
    public void render(int changed, Composer composer) {
        invoke(null, Boolean.FALSE, composer, changed);
    }
}
