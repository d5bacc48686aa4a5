package unnamed;

/** Settings for an appender: the target it writes to. */
public class AppenderBuilder {
    public Object target;

    public AppenderBuilder(Object target) {
        this.target = target;
    }
}
