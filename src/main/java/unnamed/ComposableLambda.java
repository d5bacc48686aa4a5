package unnamed;

/** A composable content lambda (composer, changed flags) under its shrunk name (ComposableLambdaImpl is one). */
public interface ComposableLambda extends kotlin.jvm.functions.Function2 {
}
