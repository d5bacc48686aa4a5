package unnamed;

/**
 * Builder of a use case's options; kind names the use case (3 analysis, 4 capture, 5 preview).
 */
public final class ConfigBuilder {
    public final byte kind;
    public final ValueStore options = new ValueStore();

    public ConfigBuilder(byte kind) {
        this.kind = kind;
    }

    /** Builds the capture use case from the options. */
    public CaptureUseCase build() {
        CaptureSettings settings = new CaptureSettings(OptionSnapshots.copyOf(options));
        OutputOptions.validate(settings);
        return new CaptureUseCase(settings);
    }
}
