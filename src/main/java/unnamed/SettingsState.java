/*
 * An immutable snapshot of settings: a loaded flag, page size, image quality, update reminder and
 * app info. It provides value equality, a matching hash and a readable text form.
 */
package unnamed;

public final class SettingsState {
    public final boolean loaded;
    public final PageSize pageSize;
    public final ImageSpec quality;
    public final UpdateReminder updateReminder;
    public final AppInfo appInfo;

    public SettingsState(boolean loaded, PageSize pageSize, ImageSpec quality, UpdateReminder updateReminder, AppInfo appInfo) {
        this.loaded = loaded;
        this.pageSize = pageSize;
        this.quality = quality;
        this.updateReminder = updateReminder;
        this.appInfo = appInfo;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SettingsState) {
                SettingsState other = (SettingsState) object;
                // Page size, quality and update reminder are compared by identity, so equality
                // only holds when both sides share the same instances. App info is compared by
                // value.
                if (this.loaded == other.loaded && this.pageSize == other.pageSize && this.quality == other.quality && this.updateReminder == other.updateReminder && Equality.areEqual(this.appInfo, other.appInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a base-31 hash in field order: ((((loaded*31 + pageSize)*31 + quality)*31 +
        // updateReminder)*31 + appInfo). Every object field is dereferenced here, so none may be
        // null.
        return this.appInfo.hashCode() + (this.updateReminder.hashCode() + (this.quality.hashCode() + (this.pageSize.hashCode() + Boolean.hashCode(this.loaded) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "SettingsState(loaded=" + this.loaded + ", pageSize=" + this.pageSize + ", quality=" + (Object)this.quality + ", updateReminder=" + (Object)this.updateReminder + ", appInfo=" + (Object)this.appInfo + ")";
    }
}
