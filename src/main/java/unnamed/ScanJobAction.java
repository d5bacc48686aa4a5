/*
 * Runs one of two actions against a PreviewHost, chosen by mode. Mode 0 matches the host's preview
 * job to its frame state. With no frame, it cancels any running job and clears host.job. With a
 * frame but no job, it starts a PreviewJob built from the host's config, enabled flag and ratio,
 * whose callback and mode-1 action point back at the same host. Any other mode reads the frame
 * state and returns PreviewConstants.FALLBACK.
 */
package unnamed;

public final class ScanJobAction implements FrameSource2 {

    public final byte mode;
    public final PreviewHost host;
    public ScanJobAction(PreviewHost host, byte mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object execute() {
        switch (mode) {
            case 0:
                FrameState frame = (FrameState) Checks.readLocal(host, FrameLocals.FRAME_STATE);
                PreviewJob previewJobRef = host.job;

                if (frame == null) {
                    if (previewJobRef != null) {
                        host.cancelJob(previewJobRef);
                    }
                    host.job = null;
                } else if (previewJobRef == null) {
                    PreviewCallback callback = new PreviewCallback(host);
                    ScanJobAction scanJobAction2 = new ScanJobAction(host, (byte) 1);
                    CameraConfig config = host.config;
                    boolean enabledFlag = host.enabled;
                    float ratio = host.ratio;
                    DispatchGroup dispatcher = DispatchGroups.DEFAULT;
                    PreviewJob previewJob2 = new PreviewJob(config, enabledFlag, ratio, callback, scanJobAction2);

                    host.startJob(previewJob2);
                    // Storing the job means a later mode-0 call with a frame leaves it running
                    // instead of starting a second one.
                    host.job = previewJob2;
                }
                return Done.INSTANCE;
            default:
                // the looked-up value itself is not used here
                FrameState currentFrame = (FrameState) Checks.readLocal(host, FrameLocals.FRAME_STATE);
                return PreviewConstants.FALLBACK;
        }
    }
}
