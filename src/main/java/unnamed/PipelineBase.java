package unnamed;

/** A stage that receives each dispatch (an event with its token and value) for a sink. */
public abstract class PipelineBase {
    public abstract void onDispatch(DispatchEvent event, DispatchToken token, DispatchValue value, DispatchSink sink);

    /** Modifier.offset { }: what follows is placed at the offset (a PackedOffset or packed long) that offset gives for the density. */
    public static Modifier offsetBy(Modifier modifier, kotlin.jvm.functions.Function1 offset) {
        return modifier.then((Modifier.Layout) (scope, next, constraints) -> {
            Placeable placeable = next.measure(constraints);
            return scope.layout(placeable.width, placeable.height, () -> {
                Object value = offset.invoke(scope.density);
                long packed = value instanceof PackedOffset ? ((PackedOffset) value).packed : ((Number) value).longValue();
                placeable.place((int) (packed >> 32), (int) packed);
                return kotlin.Unit.INSTANCE;
            });
        });
    }
}
