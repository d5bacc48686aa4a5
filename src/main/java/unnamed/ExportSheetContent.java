package unnamed;

import kotlin.Unit;

/**
 * The export sheet's content (ComposeLambda kind 4, split from it by role): the form of an
 * EditListViewModel (its state read from stateHolder) laid out by ExportSheetUi, its events sent to
 * the model's onIntent.
 */
public final class ExportSheetContent implements Func3 {
    public final Object first;
    public final Object second;

    public ExportSheetContent(EditListViewModel model, ReadableState stateHolder) {
        this.first = model;
        this.second = stateHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposerEmpty empty = ComposerEmpty.marker;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        {
            EditListViewModel model = (EditListViewModel) first;
            ReadableState stateHolder = (ReadableState) second;
            ComposableScope scope = (ComposableScope) p1;
            Composer composer = (Composer) p2;
            int flags = (Integer) p3;
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                TextFieldValue value = (TextFieldValue) stateHolder.getValue();
                boolean changedModel = composer.changedInstance(model);
                Object cached = composer.rememberedValue();
                // The method reference is rebuilt when the model instance changes, so the
                // handler never calls a stale model.
                if (changedModel || cached == empty) {
                    cached = new MethodRefLambda(1, model, EditListViewModel.class, "onIntent",
                            "onIntent(Lcom/example/folio/feature/export/sheet/ExportSheetIntent;)V", 0,
                            (byte) 3);
                    composer.updateRememberedValue(cached);
                }
                ExportSheetUi.sheetContent(value, (UnaryFunction) cached, composer, 8);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
    }
}
