package unnamed;

/**
 * The app settings: page size (null for the locale's default), quality, update reminder on or
 * off, the folder exports are saved to, the export format and when the reminder was last shown.
 */
public final class ExifResult {
    public final PageSize orientation;
    public final ImageSpec source;
    public final boolean flag;
    public final String description;
    public final ExportFormat kind;
    public final Long timeMillis;

    public ExifResult(PageSize orientation, ImageSpec source, boolean flag, String description, ExportFormat kind, Long timeMillis) {
        this.orientation = orientation;
        this.source = source;
        this.flag = flag;
        this.description = description;
        this.kind = kind;
        this.timeMillis = timeMillis;
    }
}
