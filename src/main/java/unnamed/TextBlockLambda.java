package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable text blocks selected by kind (TitleLambda names it too): 2 is a text field's label, the
 * text in the current style; 3 is a header's title, in the title style on one line.
 */
public class TextBlockLambda implements Function2 {
    public final String text;
    public final byte kind;

    public TextBlockLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (kind == 2) {
                TextViews.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3000);
            } else {
                TypeStyles styles = (TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE);
                TextViews.text(text, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, styles.title, composer, 0, 0, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
