/*
 * A RuntimeException that carries only a message and no cause.
 */
package unnamed;

public final class RuntimeFailure extends RuntimeException {
    public RuntimeFailure(final String s) {
        super(s);
    }
}
