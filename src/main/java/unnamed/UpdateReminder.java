package unnamed;

/** Whether the settings screen's update reminder is on (SettingsState.updateReminder). */
public enum UpdateReminder {
    ON,
    OFF,
}
