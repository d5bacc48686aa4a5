package unnamed;

import kotlin.Unit;

/** The grid's trailing add-pages item: an Add pages button in its cell that runs onAdd. */
public final class AddPagesItem implements TriFunction {
    public final Action onAdd;
    public final byte kind;

    public AddPagesItem(Action onAdd, byte kind) {
        this.onAdd = onAdd;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        Surfaces.node(composer, new BoxMeasurePolicy(Alignments.CENTER, false), ((PreviewItem) scope).cell,
                () -> Buttons.PrimaryButton(StringResources.stringResource(R.string.import_add_pages, composer), onAdd, null, false, null, composer, 0, 8));
        return Unit.INSTANCE;
    }
}
