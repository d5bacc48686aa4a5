package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What measuring code gets: the density and the layout direction, and layout() to give a size
 * with the block that places the children. Constraints are packed in a long, 16 bits each for
 * min width, max width, min height and max height (highest first); 0xFFFF in a max means none.
 */
public final class MeasureScope implements SubcomposeScope {
    public static final int INFINITY = 0xFFFF;
    public final Density density;
    public final LayoutDirection layoutDirection;
    /** The node being measured, when there is one. */
    public final LayoutNode node;
    /** The axis a scrollable measured in this scope scrolls along, as a state (vertical unless a scrollable says otherwise). */
    public MutableValue orientation = VERTICAL;
    private static final MutableValue VERTICAL = new MutableValue(Orientation.Vertical);

    public MeasureScope(Density density, LayoutDirection layoutDirection) {
        this(density, layoutDirection, null);
    }

    public MeasureScope(Density density, LayoutDirection layoutDirection, LayoutNode node) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.node = node;
    }

    /** SubcomposeLayout: composes content for slotId into the node being measured; gives its nodes. */
    @Override
    public java.util.List<LayoutNode> subcompose(Object slotId, kotlin.jvm.functions.Function2 content) {
        return node.subcompose(slotId, content);
    }

    public Result layout(int width, int height, Function0 placeChildren) {
        return new Result(width, height, placeChildren);
    }

    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (long) clamp(minWidth) << 48 | (long) clamp(maxWidth) << 32 | (long) clamp(minHeight) << 16 | clamp(maxHeight);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(INFINITY, value));
    }

    public static int minWidth(long constraints) {
        return (int) (constraints >>> 48 & 0xFFFF);
    }

    public static int maxWidth(long constraints) {
        return (int) (constraints >>> 32 & 0xFFFF);
    }

    public static int minHeight(long constraints) {
        return (int) (constraints >>> 16 & 0xFFFF);
    }

    public static int maxHeight(long constraints) {
        return (int) (constraints & 0xFFFF);
    }

    public static int constrainWidth(long constraints, int width) {
        return Math.max(minWidth(constraints), Math.min(maxWidth(constraints), width));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(minHeight(constraints), Math.min(maxHeight(constraints), height));
    }

    /** A measured size and the block that places the children. */
    public static final class Result {
        public final int width;
        public final int height;
        public final Function0 placeChildren;

        public Result(int width, int height, Function0 placeChildren) {
            this.width = width;
            this.height = height;
            this.placeChildren = placeChildren;
        }
    }

    /** The scope a shape is measured and drawn in: this one, with its density and layout direction. */
    public final MeasureScope scope = this;

    public Density getDensity() {
        return density;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /** The block the measured content is drawn with (a cache's onDraw), kept here; gives it back. */
    public Object drawBlock;

    public Object layout(Object drawBlock) {
        this.drawBlock = drawBlock;
        return drawBlock;
    }
}
