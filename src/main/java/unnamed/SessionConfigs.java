package unnamed;

/** Session configurations: DEFAULT, the one with nothing extended. */
public final class SessionConfigs {
    public static final SessionConfig DEFAULT = new SessionConfig() {
        @Override
        public String toString() {
            return "SessionConfig.DEFAULT";
        }
    };

    private SessionConfigs() {
    }
}
