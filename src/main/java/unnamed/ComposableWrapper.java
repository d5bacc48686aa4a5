package unnamed;

/** item { } as an interval's content: the block (scope, composer, changed) for the interval's one index. */
public final class ComposableWrapper implements FourArgFunction {
    public final ComposableLambdaImpl content;
    public final byte kind;

    public ComposableWrapper(ComposableLambdaImpl content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return content.invoke(scope, (Composer) composer, ((Integer) changed) & 0xe);
    }
}
