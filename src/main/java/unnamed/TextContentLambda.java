/*
 * Captures every argument of one TextViews.text call so it can be replayed with a Composer. The
 * constructor narrows textAlign to a byte and overflow to a short, and turns a nonzero
 * overflowEllipsis into true. invoke restores that boolean as 1 or 0 and forwards the captured
 * values in constructor order, together with change flags built from flags and overflow.
 */
package unnamed;

import kotlin.Unit;

public final class TextContentLambda implements SuspendFunction2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final long background;
    public final long decoration;
    public final FontSpec style;
    public final long letterSpacing;
    public final int maxLines;
    public final boolean softWrap;
    public final boolean overflowEllipsis;
    public final int flags;
    public final int mask;
    public final short overflow;
    public final byte textAlign;
    public final TextStyling fontFamily;

    public TextContentLambda(String text,
                        Modifier modifier,
                        long color,
                        long background,
                        long decoration,
                        FontSpec style,
                        long letterSpacing,
                        int textAlign,
                        boolean softWrap,
                        int maxLines,
                        int overflowEllipsis,
                        TextStyling fontFamily,
                        int flags,
                        int overflow,
                        int mask) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
                this.background = background;
        this.decoration = decoration;
        this.style = style;
        this.letterSpacing = letterSpacing;
                // Narrowed to a byte, so only values from -128 to 127 survive; for example, 300
                // becomes 44.
                this.textAlign = (byte) textAlign;
                this.softWrap = softWrap;
                this.maxLines = maxLines;
                this.overflowEllipsis = overflowEllipsis != 0;
                this.fontFamily = fontFamily;
                this.flags = flags;
                // Narrowed to a short and sign-extended when it is read back. For example, 70000
                // becomes 4464, and 0x8000 becomes -32768.
                this.overflow = (short) overflow;
                this.mask = mask;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer)o2).getClass();
        // The low bit is forced on before updating, so for example flags 6 becomes 7. The second
        // flag word comes from the narrowed overflow field.
        final int z = ChangeFlags.update(this.flags | 0x1);
        final int z2 = ChangeFlags.update(this.overflow);
        final int n = this.overflowEllipsis ? 1 : 0;
        TextViews.text(this.text, this.modifier, this.color, this.background, this.decoration, this.style, this.letterSpacing, this.textAlign, this.softWrap, this.maxLines, n, this.fontFamily, composer, z, z2, this.mask);
        return Unit.INSTANCE;
    }
}
