package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A nested-scroll connection (Compose's NestedScrollConnection) under its shrunk names: n is
 * onPreScroll, f0 onPostScroll, h0 onPreFling and j0 onPostFling. Offsets and velocities are packed
 * x (high 32 bits) and y (low 32 bits) floats; each gives what it consumed.
 */
public interface nk2 {
    long n(long available, int source);

    long f0(long consumed, long available, int source);

    Object h0(long velocity, Continuation continuation);

    Object j0(long consumed, long available, Continuation continuation);
}
