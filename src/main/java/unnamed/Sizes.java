/*
 * The padding modifiers all add a Padding layout, which shrinks the child's constraints by the
 * padding and adds it back to the size it reports. A collectAsState helper starts its state from
 * the flow's current value. A text-button composable fixes its height, adds the click handler only
 * while enabled and dims its content colour otherwise.
 */
package unnamed;

/**
 * Padding modifiers (dp): on all sides, horizontal and vertical, with defaults.
 */
public abstract class Sizes {
    public static Modifier paddingAll(Modifier modifier, float all) {
        return modifier.then(new Padding(all, all, all, all));
    }

    /**
     * Padding takes start, top, end and bottom, so horizontal goes to start and end and vertical
     * to top and bottom.
     */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new Padding(horizontal, vertical, horizontal, vertical));
    }

    /** paddingSymmetric where bit 1 of defaults makes horizontal 0 and bit 2 makes vertical 0. */
    public static Modifier paddingDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        // E.g. defaults 3 zeroes both sides, and defaults 2 keeps horizontal and zeroes vertical.
        return paddingSymmetric(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    /** Space around what follows: start, top, end, bottom in dp. */
    static final class Padding implements Modifier.Layout {
        final float start;
        final float top;
        final float end;
        final float bottom;

        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public MeasureScope.Result measure(MeasureScope scope, Placeable.Measurable next, long constraints) {
            // start and end swap in right-to-left layouts, so start padding lands on the leading
            // edge.
            int left = scope.density.roundToPx(scope.layoutDirection == LayoutDirection.Ltr ? start : end);
            int right = scope.density.roundToPx(scope.layoutDirection == LayoutDirection.Ltr ? end : start);
            int topPx = scope.density.roundToPx(top);
            int bottomPx = scope.density.roundToPx(bottom);
            int horizontal = left + right;
            int vertical = topPx + bottomPx;
            int maxWidth = MeasureScope.maxWidth(constraints);
            int maxHeight = MeasureScope.maxHeight(constraints);
            // Minimums and finite maximums shrink by the padding but never below 0, and an
            // infinite maximum is kept so an unbounded parent stays unbounded; e.g. at density 2
            // with 16 dp on each side, a max width of 300 px leaves the child 236.
            Placeable placeable = next.measure(MeasureScope.constraints(
                    Math.max(0, MeasureScope.minWidth(constraints) - horizontal),
                    maxWidth == MeasureScope.INFINITY ? maxWidth : Math.max(0, maxWidth - horizontal),
                    Math.max(0, MeasureScope.minHeight(constraints) - vertical),
                    maxHeight == MeasureScope.INFINITY ? maxHeight : Math.max(0, maxHeight - vertical)));
            // The padding is added back and the result held to the parent's range, so in that
            // example a child 200 px wide reports 264.
            return scope.layout(MeasureScope.constrainWidth(constraints, placeable.width + horizontal),
                    MeasureScope.constrainHeight(constraints, placeable.height + vertical), () -> {
                        placeable.place(left, topPx);
                        return kotlin.Unit.INSTANCE;
                    });
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Padding)) {
                return false;
            }
            Padding that = (Padding) other;
            // Padding compares by its four insets, so two instances built with the same values are
            // equal.
            return that.start == start && that.top == top && that.end == end && that.bottom == bottom;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(start, top, end, bottom);
        }
    }

    /** collectAsState: a state holding the flow's latest value; a new value recomposes the caller. */
    public static ReadableState collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return ContentBlock.collectAsState(flow, flow.getValue(), composer);
    }

    /** TextButton: content in a rounded clickable of at least 48 dp; disabled, dimmed and not clickable. */
    public static void button(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        Modifier chain = Maps.height(modifier != null ? modifier : EmptyModifier.INSTANCE, 48f);
        if (enabled) {
            // Only an enabled button gets the click handler; a disabled one takes no taps.
            chain = ReceiverBase.clickable(chain, true, null, null, onClick, 0);
        }
        long ink = (Long) composer.consume(StyledContent.localContentColor);
        // The content colour is provided again for everything content draws, at 0.38 alpha when
        // disabled; endProvider below must pair with this call.
        composer.startProvider(StyledContent.localContentColor, enabled ? ink : Colors.withAlpha(0.38f, ink));
        Surfaces.node(composer, new BoxMeasurePolicy(StateFactory.alignCenter, false), chain, () -> content.invoke(composer, 0));
        composer.endProvider();
    }
}
