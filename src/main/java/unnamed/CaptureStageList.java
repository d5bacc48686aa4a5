/*
 * Holds a non-empty, read-only snapshot of capture stages.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureStageList {

    public final List stages;

    public CaptureStageList(List stages) {
        // Null and empty input are both rejected: the message is logged, then throw null raises a
        // NullPointerException.
        if (stages == null || stages.isEmpty()) {
            Logger.log("Cannot set an empty CaptureStage list.");
            throw null;
        }
        // Copying into a new ArrayList first means later changes to the caller's list don't show
        // here, and the wrapper blocks changes through stages.
        this.stages = Collections.unmodifiableList(new ArrayList<>(stages));
    }
}
