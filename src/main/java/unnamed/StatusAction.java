package unnamed;

/** What the export status screen's buttons ask for (ActionCallback gives it to the screen's onAction). */
public enum StatusAction {
    CANCEL,
    RETRY,
    CHANGE_SETTINGS,
    VIEW_RESULT,
}
