/*
 * Wraps a capture session's parameter map as a value, so two options objects are equal, hash alike
 * and print alike exactly when their maps do.
 */
package unnamed;

import java.util.Map;

/**
 * Session parameters of a capture session (camera2 keys to values).
 */
public final class SessionOptions {
    public final Map parameters;

    public SessionOptions(Map parameters) {
        this.parameters = parameters;
    }

    @Override
    public boolean equals(Object other) {
        // Equality uses the map's own equals, so maps with the same entries match regardless of
        // their class or order.
        return other instanceof SessionOptions && parameters.equals(((SessionOptions) other).parameters);
    }

    @Override
    public int hashCode() {
        return parameters.hashCode();
    }

    @Override
    public String toString() {
        return "SessionOptions(" + parameters + ")";
    }
}
