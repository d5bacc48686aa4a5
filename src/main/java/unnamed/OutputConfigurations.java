/*
 * Immutable value holding an output configuration set: the full list of outputs, a map of deferred
 * ones, an optional postview output and a map from outputs to surfaces. Equality, hashing and
 * printing cover all four fields, so two instances built from equal collections compare equal and
 * hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class OutputConfigurations {
    public final ArrayList all;
    public final LinkedHashMap deferred;
    public final OutputConfig postviewOutput;
    public final LinkedHashMap outputSurfaceMap;

    public OutputConfigurations(final ArrayList all, final LinkedHashMap deferred, final OutputConfig postviewOutput, final LinkedHashMap outputSurfaceMap) {
        this.all = all;
        this.deferred = deferred;
        this.postviewOutput = postviewOutput;
        this.outputSurfaceMap = outputSurfaceMap;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof OutputConfigurations) {
                final OutputConfigurations outputConfigurations = (OutputConfigurations)o;
                // The list is compared in order, while the LinkedHashMaps compare by entries
                // regardless of insertion order; postviewOutput may be null on either side and is
                // compared through Equality.areEqual.
                if (this.all.equals(outputConfigurations.all) && this.deferred.equals(outputConfigurations.deferred) && Equality.areEqual(this.postviewOutput, outputConfigurations.postviewOutput) && this.outputSurfaceMap.equals(outputConfigurations.outputSurfaceMap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This combines the four fields in declaration order as ((all*31 + deferred)*31 +
        // postview)*31 + outputSurfaceMap, with a null postviewOutput counting as 0.
        int n = this.all.hashCode() * 31;
        final int hashCode = this.deferred.hashCode();
        final OutputConfig postviewOutput = this.postviewOutput;
        int hashCode2;
        if (postviewOutput == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = postviewOutput.hashCode();
        }
        return this.outputSurfaceMap.hashCode() + ((hashCode2 + (n + hashCode) * 31) * 31);
    }

    @Override
    public final String toString() {
        final ArrayList all = this.all;
        final LinkedHashMap deferred = this.deferred;
        final OutputConfig postviewOutput = this.postviewOutput;
        final LinkedHashMap outputSurfaceMap = this.outputSurfaceMap;
        // Each field is printed with its own toString, for example OutputConfigurations(all=[...],
        // deferred={...}, postviewOutput=null, outputSurfaceMap={...}).
        final StringBuilder sb = new StringBuilder("OutputConfigurations(all=");
        sb.append(all);
        sb.append(", deferred=");
        sb.append(deferred);
        sb.append(", postviewOutput=");
        sb.append(postviewOutput);
        sb.append(", outputSurfaceMap=");
        sb.append(outputSurfaceMap);
        sb.append(")");
        return sb.toString();
    }
}
