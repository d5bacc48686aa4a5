package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the licences screen's sheets by kind. Kind 2: a library's licence sheet: its name, then the
 * text of each of its licences, inset by the row padding of style.
 */
public final class IndicatorContent implements Function3<Object, Object, Object, Object> {
    public final License license;
    public final TabLayout layout;
    public final TabStyle style;
    public final TabColorDefaults colorDefaults;
    public final byte kind;

    public IndicatorContent(License license, TabLayout layout, TabStyle style, TabColorDefaults colorDefaults, byte kind) {
        this.license = license;
        this.layout = layout;
        this.style = style;
        this.colorDefaults = colorDefaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        TypeStyles styles = (TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE);
        LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocals.localLayoutDirection);
        Screens.column(composer, TabsLayout.padding(EmptyModifier.INSTANCE, style.paddings.contentPadding, direction), () -> {
            TextViews.text(license.name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, styles.title, composer, 0, 0, 0x3000);
            ModelLambda.licenceTexts(license, 0L, composer);
        });
        return Unit.INSTANCE;
    }
}
