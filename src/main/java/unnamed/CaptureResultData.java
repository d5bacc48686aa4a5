package unnamed;

import android.hardware.camera2.CaptureResult;
import java.util.Map;

/** The values of a capture result, by key, that a filter of allowed values is matched against. */
public final class CaptureResultData {
    public final Map<CaptureResult.Key, Object> values;

    public CaptureResultData(Map<CaptureResult.Key, Object> values) {
        this.values = values;
    }
}
