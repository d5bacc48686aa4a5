/*
 * Names the keys of the stored settings and reads them into an ExifResult. read looks each key up
 * in the metadata's tags. Enum settings are parsed by constant name and take a default when the
 * value is missing, not a String, or not a constant's name.
 */
package unnamed;

import java.util.Map;

/** The keys of the settings file and reading the settings from it. */
public final class ExifKeys {
    public static final ExifKey ORIENTATION = new ExifKey("page_size");
    public static final ExifKey SOURCE = new ExifKey("quality");
    public static final ExifKey FLAG = new ExifKey("update_reminder");
    public static final ExifKey DESCRIPTION = new ExifKey("save_folder");
    public static final ExifKey KIND = new ExifKey("format");
    public static final ExifKey TIMESTAMP = new ExifKey("reminder_shown_at");

    /** The settings stored in metadata; a missing or unknown value reads as its default. */
    public static ExifResult read(ExifMetadata metadata) {
        Map tags = metadata.tags;
        Object pageSize = tags.get(ORIENTATION);
        Object quality = tags.get(SOURCE);
        Object reminder = tags.get(FLAG);
        Object format = tags.get(KIND);
        // Page size falls back to null, quality to MEDIUM and format to PDF. The reminder flag
        // reads true unless a Boolean false is stored, so a stored "no" string still gives true.
        return new ExifResult(
                pageSize instanceof String ? valueOf(PageSize.class, (String) pageSize, null) : null,
                quality instanceof String ? valueOf(ImageSpec.class, (String) quality, ImageSpec.MEDIUM) : ImageSpec.MEDIUM,
                !(reminder instanceof Boolean) || (Boolean) reminder,
                (String) tags.get(DESCRIPTION),
                format instanceof String ? valueOf(ExportFormat.class, (String) format, ExportFormat.PDF) : ExportFormat.PDF,
                (Long) tags.get(TIMESTAMP));
    }

    /**
     * Enum.valueOf matches names exactly, so "medium" misses MEDIUM and returns the fallback.
     */
    private static <E extends Enum<E>> E valueOf(Class<E> type, String name, E fallback) {
        try {
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
