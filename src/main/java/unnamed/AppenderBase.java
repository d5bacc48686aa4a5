package unnamed;

/** An appender writing to the target its builder names. */
public abstract class AppenderBase {
    public final Object target;

    public AppenderBase(AppenderBuilder builder) {
        this.target = builder.target;
    }

    public final Object getDestination() {
        return target;
    }
}
