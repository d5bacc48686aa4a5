package unnamed;

/** The default snap position of a pager's page: its start. */
public final class SnapConfig {
    public static final SnapSetting DEFAULT = SnapSetting.START;

    private SnapConfig() {
    }
}
