package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content lambdas of the licences screen by kind. Kind 1: a library's licence texts in its dialog (each
 * licence's name, then its text, or its address when it has no text), in the dialog's content colour.
 */
public final class ModelLambda implements Function3<Object, Object, Object, Object> {
    public final Object captured;
    public final byte kind;

    public ModelLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object library, Object c, Object changed) {
        Composer composer = (Composer) c;
        TabLabelState colors = (TabLabelState) captured;
        licenceTexts((License) library, colors.dialogContentColor, composer);
        return Unit.INSTANCE;
    }

    /** Each licence of library: its name and its text (or address). */
    static void licenceTexts(License library, long color, Composer composer) {
        TypeStyles styles = (TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE);
        if (library.licenses == null) {
            return;
        }
        for (Object item : library.licenses) {
            License licence = (License) item;
            TextViews.text(licence.name, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, styles.title, composer, 0, 0, 0x3000);
            String text = licence.content != null ? licence.content : licence.url != null ? licence.url : "";
            TextViews.text(text, Sizes.paddingSymmetric(EmptyModifier.INSTANCE, 0f, 8f), color, 0L, 0L, null, 0L, 0, false, 0, 0,
                    styles.body, composer, 0, 0, 0x3000);
        }
    }
}
