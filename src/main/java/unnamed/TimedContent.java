/*
 * Composable lambda that renders its content with a given content color and the density read from
 * the composition, wrapping the captured theme and content in a keyed composable lambda for
 * StyledContent.render.
 */
package unnamed;

public final class TimedContent implements SuspendFunction2 {
    public final long contentColor;
    public final ThemeHolder theme;
    public final ContentLambda content;

    public TimedContent(final long contentColor, final ThemeHolder theme, final ContentLambda content) {
        this.contentColor = contentColor;
        this.theme = theme;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = ((Number)o2).intValue();
        // When the low bit and the (flags & 0x3) != 0x2 test let the composer skip, nothing is
        // rendered and the group is skipped to its end.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            StyledContent.render(this.contentColor, ((DensityHolder)composer.consume(CompositionLocals.localDensity)).density, Equality.composableLambda(417635459, new TimedContentBody(this.theme, this.content, (byte)0), composer), composer, 384);
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
