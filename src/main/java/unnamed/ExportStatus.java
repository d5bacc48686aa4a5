/*
 * Two states, DRAFT then EXPORTED, with ordinals 0 and 1.
 */
package unnamed;

public enum ExportStatus {
    DRAFT,
    EXPORTED;
}
