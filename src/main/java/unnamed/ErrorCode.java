/*
 * Wraps an integer error code, and toString prints it as, for example, ErrorCode(5).
 */
package unnamed;

/** A numeric error code. */
public final class ErrorCode {
    public final int code;

    public ErrorCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "ErrorCode(" + code + ")";
    }
}
