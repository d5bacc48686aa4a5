package unnamed;

import kotlin.jvm.functions.Function2;

/** The content colour that text and icons inside a surface take, and the composable that provides it. */
public final class StyledContent {
    /** The packed colour of content (black unless a surface provides one). */
    public static final CompositionLocal localContentColor = new CompositionLocal(() -> 0xFF000000L << 32);

    private StyledContent() {
    }

    /** Runs content with contentColor as its content colour and density (dp to px) as its density. */
    public static void render(long contentColor, float density, Function2 content, Composer composer, int changed) {
        Density current = (Density) composer.consume(CompositionLocals.localDensity);
        composer.startProvider(localContentColor, contentColor);
        composer.startProvider(CompositionLocals.localDensity, new Density(density, current != null ? current.fontScale : 1f));
        content.invoke(composer, changed >> 6 & 14);
        composer.endProvider();
        composer.endProvider();
    }
}
