package unnamed;

/** The continuation of a caller that waits on a lifecycle. */
public interface Scope3 extends kotlin.coroutines.Continuation<Object> {
}
