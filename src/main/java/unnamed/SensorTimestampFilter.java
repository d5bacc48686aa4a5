/*
 * A capture listener that completes a deferred with the first capture result accepted by a
 * predicate, or with null once sensor timestamps run past a window. The first non-null
 * SENSOR_TIMESTAMP seen becomes the baseline. Results that arrive after the deferred has completed
 * or been cancelled are ignored.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class SensorTimestampFilter implements CaptureListener {
    public volatile Long lastTimestamp = null;
    public final long maxDeltaNs;
    public final Binder predicate;
    public final ListenableDeferred result;

    public SensorTimestampFilter(long j, Binder binder) {
        this.maxDeltaNs = j;
        this.predicate = binder;
        // Fails fast with NullPointerException if the predicate is null.
        binder.getClass();
        this.result = new ListenableDeferred();
    }

    @Override // unnamed.CaptureListener
    public final void onCaptureResult(PolicyContract policyContract, long j, CaptureData captureData) {
        if (!this.result.isCompleted() && !this.result.isCancelled()) {
            CaptureResultHolder metadata = captureData.metadata;
            Long l = metadata.captureResult.get(CaptureResult.SENSOR_TIMESTAMP);
            if (l != null && this.lastTimestamp == null) {
                this.lastTimestamp = l;
            }
            Long l2 = this.lastTimestamp;
            long j2 = this.maxDeltaNs;
            // A maxDeltaNs of 0 turns the timeout off. For example, with a window of 1,000,000 ns
            // and a baseline of 5,000,000, a frame at 6,000,001 completes with null, while a frame
            // at 6,000,000 still reaches the predicate.
            if (j2 != 0 && l2 != null && l != null && l.longValue() - l2.longValue() > j2) {
                this.result.complete(null);
                QuadGeometry.isLoggable("CXCP", 3);
                return;
            } else if (((Boolean) this.predicate.invoke(captureData)).booleanValue()) {
                this.result.complete(captureData);
            }
        }
    }
}
