/*
 * Holds the result of a successful configure step as two maps. Equality and toString are built
 * from both maps.
 */
package unnamed;

import java.util.Map;

public final class ConfigureSuccess implements ConfigureResult {
    public final Map deferred;
    public final Map outputSurfaceMap;

    public ConfigureSuccess(Map deferred, Map outputSurfaceMap) {
        this.deferred = deferred;
        this.outputSurfaceMap = outputSurfaceMap;
    }

    @Override
    public final String toString() {
        return "Success(deferred=" + this.deferred + ", outputSurfaceMap=" + this.outputSurfaceMap + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is the deferred hash times 31 plus the outputSurfaceMap hash, and equals
        // compares the same two maps. A null map in this object throws NullPointerException here
        // and in equals.
        int hash = this.deferred.hashCode();
        return hash * 31 + this.outputSurfaceMap.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConfigureSuccess) {
                ConfigureSuccess that = (ConfigureSuccess)other;
                if (this.deferred.equals(that.deferred) && this.outputSurfaceMap.equals(that.outputSurfaceMap)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
