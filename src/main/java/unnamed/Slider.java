package unnamed;

import java.util.List;

/**
 * Material's Slider under its shrunk name (c): the track (given the state) across the width and
 * the thumb at the value; while enabled, a press or a drag at x sets the value to where x lies
 * in the width.
 */
public final class Slider {
    public static final Slider INSTANCE = new Slider();

    /** The track fills the width; the thumb sits centred at the value. */
    static MeasurePolicy policy(ToggleScope state) {
        return (scope, measurables, constraints) -> {
            int width = MeasureScope.maxWidth(constraints);
            List<Placeable> placed = new java.util.ArrayList<>();
            int height = 0;
            for (Placeable.Measurable measurable : measurables) {
                Placeable placeable = measurable.measure(MeasureScope.constraints(0, width, 0, MeasureScope.maxHeight(constraints)));
                placed.add(placeable);
                height = Math.max(height, placeable.height);
            }
            int h = MeasureScope.constrainHeight(constraints, height);
            return scope.layout(width, h, () -> {
                for (int i = 0; i < placed.size(); i++) {
                    Placeable p = placed.get(i);
                    int x = i == 0 ? 0 : Math.round(state.fraction() * width - p.width / 2f);
                    p.place(x, (h - p.height) / 2);
                }
                return kotlin.Unit.INSTANCE;
            });
        };
    }

    public void c(ToggleScope state, Modifier modifier, boolean enabled, ToggleStyle colors, xe1 thumb, TernaryFunction track,
            float thumbWidth, float trackHeight, Composer composer, int changed, int defaults) {
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        composer.startReplaceGroup(-202044027);
        // The pointer input is kept while state and enabled stay, so a drag goes on through the
        // recompositions that its changes cause.
        List<Object> key = List.of(state, enabled);
        Object kept = composer.rememberedValue();
        if (!(kept instanceof InputNode) || !key.equals(((InputNode) kept).key)) {
            InputNode[] input = new InputNode[1];
            input[0] = InputNode.forEachEvent(key, e -> {
                Change change = (Change) ((MotionClassifier) e).changes.get(0);
                if (enabled && change.pressed && input[0].width > 0) {
                    state.setValue(state.start + Offsets.x(change.position) / input[0].width * (state.end - state.start));
                }
                return kotlin.Unit.INSTANCE;
            });
            kept = input[0];
            composer.updateRememberedValue(kept);
        }
        InputNode input = (InputNode) kept;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.constructor);
        } else {
            composer.useNode();
        }
        Updater.set(NodeSetters.setMeasurePolicy, composer, policy(state));
        Updater.set(NodeSetters.setCompositionLocalMap, composer, composer.currentCompositionLocalMap());
        Updater.set(NodeSetters.setModifier, composer, Maps.fillMaxWidth(base, 1f).then(input));
        if (track != null) {
            track.c(state, composer, 6);
        }
        if (thumb != null) {
            thumb.f(composer, 6);
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
