/*
 * Exposes the shared SettingsDefaults instance as a constant for implementing types.
 */
package unnamed;

public interface ConstantsHolder {
    public static final SettingsDefaults DEFAULT = SettingsDefaults.INSTANCE;
}
