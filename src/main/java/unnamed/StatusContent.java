/*
 * Draws the live status chip's parts, and value means something different in each kind: with kind
 * 0 it is a string resource shown as white text in the theme's label style, padded 14 by 8; with
 * kind 1 it is the change flags passed when StatusChip is called again with status.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The live status chip: kind 0 its content (the hint labelRes, padded), kind 1 reruns
 * NoPhotographyScreensKt.StatusChip.
 */
public final class StatusContent implements Function2<Object, Object, Object> {
    public final FrameAnalysis status;
    public final int value;
    public final byte kind;

    public StatusContent(FrameAnalysis status, int value, byte kind) {
        this.status = status;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Any kind other than 1 takes the text branch.
        if (kind == 1) {
            // The lowest flag bit is set on value before ChangeFlags.update gets it.
            NoPhotographyScreensKt.StatusChip(status, c, ChangeFlags.update(value | 1));
        } else {
            TextViews.text(StringResources.stringResource(value, c), Sizes.paddingSymmetric(EmptyModifier.INSTANCE, 14f, 8f), Colors.white, 0L, 0L,
                    null, 0L, 0, false, 0, 0, ((TypeStyles) c.consume(TypographyLocals.LOCAL_TYPE_SCALE)).label, c, 0, 0, 0x3000);
        }
        return kotlin.Unit.INSTANCE;
    }
}
