package unnamed;

import java.util.Map;

/**
 * A read-only CameraX config: a map of options to values.
 */
public interface ConfigSource {
    Map getOptions();

    default Object retrieve(ConfigOption option) {
        Map options = getOptions();
        return options.containsKey(option) ? options.get(option) : option.defaultValue;
    }

    /** The session type of a use case (0 regular, 1 high speed). */
    ConfigOption OPTION_SESSION_TYPE = new ConfigOption("camerax.core.useCase.sessionType", Integer.class, 0);
    /** The frame rate range a use case asks for. */
    ConfigOption OPTION_TARGET_FRAME_RATE = new ConfigOption("camerax.core.useCase.targetFrameRate", android.util.Range.class, null);
    /** Whether the asked frame rate must be met exactly. */
    ConfigOption OPTION_STRICT_FRAME_RATE = new ConfigOption("camerax.core.useCase.isStrictFrameRateRequired", Boolean.class, false);
    /** How a use case ranks for surface sizes (higher first). */
    ConfigOption OPTION_SURFACE_PRIORITY = new ConfigOption("camerax.core.useCase.surfaceOccupancyPriority", Integer.class, 0);
    /** The image format a use case's surface takes. */
    ConfigOption OPTION_INPUT_FORMAT = new ConfigOption("camerax.core.imageInput.inputFormat", Integer.class, android.graphics.ImageFormat.PRIVATE);
    /** The stream use case hint of a use case's surface. */
    ConfigOption OPTION_STREAM_USE_HINT = new ConfigOption("camerax.core.useCase.streamUseCase", Integer.class, 0);
    /** The kind of use case (preview, capture, analysis...). */
    ConfigOption OPTION_CAPTURE_TYPE = new ConfigOption("camerax.core.useCase.captureType", Object.class, null);
    /** The resolution a config was resolved for. */
    ConfigOption OPTION_RESOLUTION = new ConfigOption("camerax.core.imageOutput.resolution", android.util.Size.class, null);
    /** The size a use case asks for (ImageOutputConfig's target resolution). */
    ConfigOption OPTION_TARGET_RESOLUTION = new ConfigOption("camerax.core.imageOutput.targetResolution", android.util.Size.class, null);
    /** The rotation a use case's output is for. */
    ConfigOption OPTION_TARGET_ROTATION = new ConfigOption("camerax.core.imageOutput.targetRotation", Integer.class, 0);
    /** ImageOutputConfig's options under the names ThumbnailCache reads them by (jn1.x...): the custom ordered sizes, */
    ConfigOption x = new ConfigOption("camerax.core.imageOutput.customOrderedResolutions", java.util.List.class, null);
    /** the resolution selection, */
    ConfigOption w = OutputOptions.RESOLUTION_SELECTION;
    /** the supported sizes per format (pairs of format and size array), */
    ConfigOption v = new ConfigOption("camerax.core.imageOutput.supportedResolutions", java.util.List.class, null);
    /** the largest size, */
    ConfigOption u = new ConfigOption("camerax.core.imageOutput.maxResolution", android.util.Size.class, null);
    /** the default size, */
    ConfigOption t = new ConfigOption("camerax.core.imageOutput.defaultResolution", android.util.Size.class, null);
    /** the target aspect ratio (0 = 4:3, 1 = 16:9), */
    ConfigOption o = new ConfigOption("camerax.core.imageOutput.targetAspectRatio", Integer.class, -1);
    /** and UseCaseConfig's high-resolution switch (gf4.M). */
    ConfigOption M = new ConfigOption("camerax.core.useCase.highResolutionDisabled", Boolean.class, false);
    /** A camera config's factory of default use case configs. */
    ConfigOption CONFIG_FACTORY_OPTION = new ConfigOption("camerax.core.camera.useCaseConfigFactory", ConfigFactory.class, null);

    /** The option's value, or valueIfMissing when the config doesn't hold it. */
    default Object retrieveOption(ConfigOption option, Object valueIfMissing) {
        Map options = getOptions();
        return options.containsKey(option) ? options.get(option) : valueIfMissing;
    }

    default int getInputFormat() {
        return (Integer) retrieveOption(OPTION_INPUT_FORMAT, android.graphics.ImageFormat.PRIVATE);
    }

    default int getStreamUseHint() {
        return (Integer) retrieveOption(OPTION_STREAM_USE_HINT, 0);
    }

    default Object getCaptureType() {
        return retrieveOption(OPTION_CAPTURE_TYPE, null);
    }

    /** A copy of this config with the resolution it was resolved for. */
    default ConfigSource resolveForSize(android.util.Size size) {
        ValueStore copy = new ValueStore();
        for (Object entry : getOptions().entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            copy.insert((ConfigOption) e.getKey(), e.getValue());
        }
        copy.insert(OPTION_RESOLUTION, size);
        return copy;
    }
}
