package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A modifier node that runs one preview job while its frame state is provided (ScanJobAction): the job is
 * made from its config, whether it is enabled and its ratio; the job's callback keeps the latest
 * value the job reported.
 */
public class PreviewHost extends BaseController {
    public PreviewJob job;
    public CameraConfig config;
    public boolean enabled;
    public float ratio;
    /** The latest value the running job reported. */
    public Object latest;
    public final List<PreviewJob> running = new ArrayList<>();

    public void startJob(PreviewJob job) {
        running.add(job);
    }

    public void cancelJob(PreviewJob job) {
        running.remove(job);
    }
}
