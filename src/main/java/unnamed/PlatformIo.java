package unnamed;

/** okio's JVM platform class, read before a socket AssertionError is examined; state is 0 on the JVM. */
public final class PlatformIo {
    public static int state;
}
