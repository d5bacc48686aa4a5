package unnamed;

/**
 * Config key for the capture request configurator.
 */
public abstract class CaptureConfigKeys {

    /**
     * Absent configurator defaults to null.
     */
    public static final ConfigOption captureRequestConfiguratorKey = new ConfigOption(
                    "camerax.core.appConfig.captureRequestConfigurator", CaptureRequestConfigurator.class, null);

}
