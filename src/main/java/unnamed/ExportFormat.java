package unnamed;

/** What an export writes: one PDF or one JPG per page. */
public enum ExportFormat {
    PDF, JPG
}
