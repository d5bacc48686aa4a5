/*
 * Holds an app's name and version as a value: equality and hashing use both fields, either of
 * which may be null, and toString prints both.
 */
package unnamed;

import java.util.Objects;

/** The app's name and version as the settings screen shows them (SettingsState.appInfo). */
public final class AppInfo {
    public final String name;
    public final String versionName;

    public AppInfo(String name, String versionName) {
        this.name = name;
        this.versionName = versionName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppInfo && Objects.equals(((AppInfo) other).name, name)
                && Objects.equals(((AppInfo) other).versionName, versionName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal infos share a hash.
        return Objects.hash(name, versionName);
    }

    @Override
    public String toString() {
        return "AppInfo(name=" + name + ", versionName=" + versionName + ")";
    }
}
