package unnamed;

/** The shared default settings. */
public final class SettingsDefaults {
    public static final SettingsDefaults INSTANCE = new SettingsDefaults();
}
