/*
 * Composable lambda that shows the count it was built with as text; the changed flags passed to
 * invoke are not read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The captured count button's label: the number of pages captured. */
public final class CountContent implements Function2<Object, Object, Object> {
    public final int count;

    public CountContent(int count) {
        this.count = count;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Draws count as decimal text in white, in the title style of the type scale the composer
        // provides through LOCAL_TYPE_SCALE.
        TextViews.text(String.valueOf(count), null, Colors.white, 0L, 0L, null, 0L, 0, false, 0, 0,
                ((TypeStyles) c.consume(TypographyLocals.LOCAL_TYPE_SCALE)).title, c, 0, 0, 0x3000);
        return kotlin.Unit.INSTANCE;
    }
}
