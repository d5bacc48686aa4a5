/*
 * Hover icon node that accepts pointer types 3 and 4 only and reports a fixed string as its icon
 * key; icon and expansion go to HoverIconNode.
 */
package unnamed;

public final class StylusHoverIcon extends HoverIconNode
{
    @Override
    public final boolean isStylusHoverType(int type) {
        return type == 3 || type == 4;
    }

    @Override
    public final Object getIconKey() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIcon(final IconSource icon, final BoundsExpansion expansion) {
        super(icon, expansion);
    }
}
