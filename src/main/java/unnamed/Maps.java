package unnamed;

/**
 * Size modifiers: fill the available space, or take a fixed width, height or size (dp).
 */
public abstract class Maps {
    public static final FillModifier fillMaxSize = new FillModifier(0, 1f);

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new FillModifier(1, fraction));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new Size(width, Float.NaN));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new Size(Float.NaN, height));
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new Size(size, size));
    }

    /** A fixed width and/or height in dp (NaN: unchanged), kept within the constraints. */
    static final class Size implements Modifier.Layout {
        final float width;
        final float height;

        Size(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public MeasureScope.Result measure(MeasureScope scope, Placeable.Measurable next, long constraints) {
            int minWidth = MeasureScope.minWidth(constraints);
            int maxWidth = MeasureScope.maxWidth(constraints);
            int minHeight = MeasureScope.minHeight(constraints);
            int maxHeight = MeasureScope.maxHeight(constraints);
            if (!Float.isNaN(width)) {
                minWidth = maxWidth = MeasureScope.constrainWidth(constraints, scope.density.roundToPx(width));
            }
            if (!Float.isNaN(height)) {
                minHeight = maxHeight = MeasureScope.constrainHeight(constraints, scope.density.roundToPx(height));
            }
            Placeable placeable = next.measure(MeasureScope.constraints(minWidth, maxWidth, minHeight, maxHeight));
            return scope.layout(placeable.width, placeable.height, () -> {
                placeable.place(0, 0);
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Size && Float.compare(((Size) other).width, width) == 0 && Float.compare(((Size) other).height, height) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(width) * 31 + Float.hashCode(height);
        }
    }

    /** Kotlin's Grouping.eachCount: how many elements each key has. */
    public static <K> java.util.Map<K, Integer> eachCount(kotlin.collections.Grouping<?, K> grouping) {
        return kotlin.collections.GroupingKt.eachCount(grouping);
    }

    /** Kotlin's mapOf: the pairs as a map, in order (a later pair replaces an earlier key). */
    public static java.util.Map mapOf(Pair[] pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(pairs.length * 2);
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** An empty map (Kotlin's mapOf()). */
    public static java.util.Map of() {
        return java.util.Collections.emptyMap();
    }

    /** The initial capacity of a hash map that holds expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** A new map of the entries of both, other's winning. */
    public static java.util.Map plus(java.util.Map map, java.util.Map other) {
        java.util.LinkedHashMap result = new java.util.LinkedHashMap(map);
        result.putAll(other);
        return result;
    }
}
