package unnamed;

import java.util.Set;

/** Null-safe equality and comparison helpers. */
public final class Equality {
    /** No values by thread yet (a thread-local value's start, StateHolder2 kind 20). */
    public static final ThreadMap empty = new ThreadMap();

    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equalsSafe(Object a, Object b) {
        return areEqual(a, b);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    /** Set equality as java.util.Set defines it: same size and every element contained. */
    public static boolean setsEqual(Set<?> a, Set<?> b) {
        return a.size() == b.size() && a.containsAll(b);
    }

    // Also a text classification result: the text and range (packed start and end) it was made
    // for, the classification, and one icon slot per action (null where none is shown).
    public CharSequence text;
    public long range;
    public android.view.textclassifier.TextClassification classification;
    public java.util.ArrayList<Object> icons;

    public Equality(CharSequence text, long range, android.view.textclassifier.TextClassification classification, java.util.List<?> icons) {
        this.text = text;
        this.range = range;
        this.classification = classification;
        this.icons = new java.util.ArrayList<>(icons);
    }
    /** Fails with a NullPointerException when value is null (Kotlin's parameter check). */
    public static void check(Object value) {
        java.util.Objects.requireNonNull(value);
    }
    /** The runner of DataStore migrations (DataMigrationInitializer's companion). */
    public static final MigrationRunner processor = new MigrationRunner();

    /**
     * Modifier.verticalScroll(state): the content is measured without a height limit and shown
     * from state.value px down; a drag scrolls it (state.maxValue is how far it can go).
     */
    public static Modifier applyTo(Modifier modifier, ScrollState state) {
        Modifier layout = (Modifier.Layout) (scope, next, constraints) -> {
            Placeable placeable = next.measure(MeasureScope.constraints(MeasureScope.minWidth(constraints),
                    MeasureScope.maxWidth(constraints), 0, MeasureScope.INFINITY));
            int height = MeasureScope.constrainHeight(constraints, placeable.height);
            state.maxValue = Math.max(0, placeable.height - height);
            int offset = Math.min((Integer) state.value.getValue(), state.maxValue);
            return scope.layout(placeable.width, height, () -> {
                placeable.place(0, -offset);
                return kotlin.Unit.INSTANCE;
            });
        };
        Modifier drag = InputNode.forEachEvent(state, e -> {
            Change change = (Change) ((MotionClassifier) e).changes.get(0);
            if (change.pressed && change.previousPressed) {
                state.scrollBy(Offsets.y(change.previousPosition) - Offsets.y(change.position));
            }
            return kotlin.Unit.INSTANCE;
        });
        return modifier.then(drag).then(layout);
    }

    /** rememberComposableLambda (see LambdaFactory). */
    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return LambdaFactory.rememberLambda(key, block, composer);
    }

    /** rememberComposableLambda (see LambdaFactory). */
    public static ComposableLambdaImpl lambdaFor(int key, Object block, Composer composer) {
        return LambdaFactory.remember(key, block, composer);
    }

    /** rememberComposableLambda (LambdaFactory) under the name restart blocks call it by. */
    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return LambdaFactory.rememberLambda(key, block, composer);
    }

    /** Whether the value meets the spec: any value when it expects none, else an equal one. */
    public static boolean matches(Object value, ValueSpec spec) {
        return spec.expected == null || spec.expected.equals(value);
    }

    /** AnimationState(initialValue, initialVelocity) of a float, as its $default form is called (mask 28: the times and running flag left out). */
    public static AnimationState createState(float initialValue, float initialVelocity, int mask) {
        AnimationState state = new AnimationState(Builders.FloatConverter.INSTANCE, initialValue);
        state.velocityVector = new float[] {initialVelocity};
        return state;
    }

    /**
     * A toggle row of the list kit: value's text, marked when flag is set; a tap hands callback the
     * flipped flag.
     */
    public static void renderContent(Boolean flag, Object value, Style style, Binder callback, Composer composer, int changed) {
        composer.startRestartGroup(-1262604312);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(flag) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(callback) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean on = Boolean.TRUE.equals(flag);
            kotlin.jvm.functions.Function0<kotlin.Unit> onClick = () -> {
                callback.invoke(!on);
                return kotlin.Unit.INSTANCE;
            };
            Modifier modifier = UiKit.clickable(EmptyModifier.INSTANCE, false, null, new ClickRole(0), onClick, 11);
            ThemeColors colors = style.colors;
            long color = on ? UiUtil.orDefault(colors.accent, ColorValue.FALLBACK_CONTENT)
                    : UiUtil.orDefault(colors.onSurface, ColorValue.FALLBACK_CONTENT);
            UiKit.text(String.valueOf(value), modifier,
                    TextStyleSpec.copy(style.typography.body, color, 0L, null, null, 0L, 0L, null, 16777214),
                    2, false, 1, 0, composer, 0, 936);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChangeTrackingLambda(flag, value, style, callback, changed);
        }
    }
}
