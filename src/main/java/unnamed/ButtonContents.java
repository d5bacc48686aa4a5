/*
 * Holds one cached composable lambda that draws the localized OK string in the theme's body text
 * style.
 */
package unnamed;

/** The content of a dialog's confirm button: its OK label. */
public final class ButtonContents {
    public static final ComposableLambdaImpl primary = new ComposableLambdaImpl(1216352810, false, new kotlin.jvm.functions.Function2<Object, Object, Object>() {
        @Override
        public Object invoke(Object c, Object changed) {
            Composer composer = (Composer) c;
            // When the composer declines to run the body, judged from the low two bits of changed,
            // the group is skipped instead of drawn.
            if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
                TextViews.text(StringResources.stringResource(R.string.ok, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ((TypeStyles) composer.consume(TypeStylesLocal.current)).body, composer, 0, 0, 0x3000);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    });

    private ButtonContents() {
    }
}
