package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

/**
 * One output of a capture session: its camera2 output configuration and stream id.
 */
public final class OutputConfig {
    public final OutputConfiguration configuration;
    public final int streamId;

    public OutputConfig(OutputConfiguration configuration, int streamId) {
        this.configuration = configuration;
        this.streamId = streamId;
    }

    @Override
    public String toString() {
        return "OutputConfig(stream=" + streamId + ")";
    }

    /** The output's stream (its size, format and dynamic range), once known. */
    public OutputSpec spec;
}
