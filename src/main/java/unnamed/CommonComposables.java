package unnamed;

import kotlin.jvm.functions.Function2;

/** A plain box around content, and the expand arrow of a collapsible header. */
public final class CommonComposables {
    private static final IconAsset expandMore = new IconAsset("Filled.ExpandMore", path -> {
        path.moveTo(16.59f, 8.59f);
        path.lineTo(12f, 13.17f);
        path.lineTo(7.41f, 8.59f);
        path.lineTo(6f, 10f);
        path.lineToRelative(6f, 6f);
        path.lineToRelative(6f, -6f);
        path.close();
        return kotlin.Unit.INSTANCE;
    });

    private CommonComposables() {
    }

    /** A box of the modifier's size with the content at its top start. */
    public static void Container(Modifier modifier, Function2 content, Composer composer, int changed) {
        Surfaces.node(composer, new BoxMeasurePolicy(UiConstants.DEFAULT_ALIGNMENT, false), modifier != null ? modifier : EmptyModifier.INSTANCE,
                () -> content.invoke(composer, 0));
    }

    /** Icons.Filled.ExpandMore, the arrow that shows more. */
    public static VectorIcon trailingIcon() {
        return expandMore.get();
    }
}
