/*
 * Captures the arguments of a GridContent.layout call so it can be re-run later with a Composer.
 * invoke casts its first argument to Composer and unboxes the second as an Integer without using
 * it. It then passes the stored values on unchanged.
 */
package unnamed;

import kotlin.Unit;

public final class GridLayoutAction implements SuspendFunction2 {
    public final GridStyle style;
    public final LayoutConstraints constraints;
    public final GridAlignment alignment;
    public final long left;
    public final long top;
    public final long right;
    public final long bottom;
    public final long spacing;
    public final int flags;

    public GridLayoutAction(GridStyle style, LayoutConstraints constraints, GridAlignment alignment, long left, long top, long right, long bottom, long spacing, int flags) {
        super();
        this.style = style;
        this.constraints = constraints;
        this.alignment = alignment;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.spacing = spacing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg3, Object arg4) {
        Composer composer = (Composer)arg3;
        ((Integer)arg4).intValue();
        // Bit 1 is ORed into the stored flags, and the result goes through ChangeFlags.update
        // before becoming layout's last argument.
        int v4 = ChangeFlags.update(this.flags | 1);
        GridContent.layout(this.style, this.constraints, this.alignment, this.left, this.top, this.right, this.bottom, this.spacing, composer, v4);
        return Unit.INSTANCE;
    }
}
