/*
 * Receives values through accept and maps a SuspendContinuation to a result through convert.
 */
package unnamed;

public interface ResultSink {
    void accept(Object value);

    Object convert(SuspendContinuation continuation);
}
