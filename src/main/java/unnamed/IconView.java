package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import kotlin.Unit;

/**
 * Material's Icon: a 24 dp box (or the size its modifier gives) that draws the icon in tint (0 or
 * unspecified: the content colour) and announces its description. The icon draws itself when it
 * is a Modifier.Draw (the vector types of the code), in a layer tinted with the colour.
 */
public final class IconView {
    private IconView() {
    }

    public static void icon(Object icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Modifier chain = (modifier != null ? modifier : EmptyModifier.INSTANCE).then(new SizeModifierElement(24f, 24f, 24f, 24f, true));
        if (description != null) {
            chain = SemanticsModifiers.semantics(chain, false, receiver -> {
                SemanticsHelpers.setLabel((SemanticsReceiver) receiver, description);
                return Unit.INSTANCE;
            });
        }
        long color = TextStyling.isSpecified(tint) ? tint : (Long) composer.consume(StyledContent.localContentColor);
        if (icon instanceof Modifier.Draw) {
            Paint paint = new Paint();
            paint.setColorFilter(new PorterDuffColorFilter(DrawScope.argb(color), PorterDuff.Mode.SRC_IN));
            chain = chain.then((Modifier.Draw) scope -> {
                int layer = scope.canvas.saveLayer(0f, 0f, scope.width, scope.height, paint);
                ((Modifier.Draw) icon).draw(scope);
                scope.canvas.restoreToCount(layer);
            });
        }
        Surfaces.node(composer, LayoutNode.defaultPolicy, chain, () -> { });
    }
}
