package unnamed;

/**
 * Config key for the capture request configurator.
 */
public abstract class CaptureConfigKeys {

    /**
     * Absent configurator defaults to null.
     */
    public static final OptionKey captureRequestConfiguratorKey = new OptionKey(
                    "camerax.core.appConfig.captureRequestConfigurator", CaptureRequestConfigurator.class, null);

}
