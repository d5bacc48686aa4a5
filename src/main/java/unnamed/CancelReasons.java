package unnamed;

import java.util.concurrent.CancellationException;

/** Causes for cancelling helper jobs. */
public final class CancelReasons {
    private CancelReasons() {
    }

    /** The work the job was helping with is finished. */
    public static final CancellationException FINISHED = new CancellationException("finished");
}
