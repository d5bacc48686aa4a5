/*
 * Composes the content as a composable lambda taking the composer and change flags, unless the
 * composer lets this call skip, and scopes a colour-scheme provider around it when the theme
 * holder carries a ColorScheme.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * TimedContent's body, selected by kind: 0 composes the content, with the theme's colour scheme
 * provided when the theme holds one.
 */
public final class TimedContentBody implements Function2 {
    public final ThemeHolder theme;
    public final ContentLambda content;
    public final byte kind;

    public TimedContentBody(ThemeHolder theme, ContentLambda content, byte kind) {
        this.theme = theme;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // With changed 2, the second argument is false; when shouldExecute returns false, the
        // group is skipped and nothing composes.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (theme != null && theme.theme instanceof ColorScheme) {
            composer.startProvider(ColorLocals.localColors, theme.theme);
            content.invoke(composer, 0);
            // Closes the provider opened above, so the scheme reaches only this content.
            composer.endProvider();
        } else {
            content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
