/*
 * Holds one tracked request: its descriptor, key, id, observable data and active flag, plus start
 * and end times. release() marks the request inactive and then runs the release action supplied at
 * construction.
 */
package unnamed;

public final class ActiveRequest {
    public final Descriptor descriptor;
    public final Object key;
    public final long id;
    public final FrameSource2 onRelease;
    public final MutableState data;
    public Offset callback;
    public long startTime;
    public long endTime;
    public final MutableState isActive;

    public ActiveRequest(Object obj, Descriptor descriptor, Offset offset, long j, Object obj2, long j2, FrameSource2 frameSource2) {
        this.descriptor = descriptor;
        this.key = obj2;
        this.id = j2;
        this.onRelease = frameSource2;
        this.data = StateFactory.of(obj);
        this.callback = OffsetUtils.copy(offset);
        this.startTime = j;
        // Long.MIN_VALUE marks that no end time has been recorded yet.
        this.endTime = Long.MIN_VALUE;
        this.isActive = StateFactory.of(Boolean.TRUE);
    }

    /**
     * The flag is cleared before onRelease runs, so the action already sees the request as
     * inactive.
     */
    public final void release() {
        this.isActive.setValue(Boolean.FALSE);
        this.onRelease.run();
    }
}
