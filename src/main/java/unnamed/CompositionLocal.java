package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value given down the composition: consume gives what the nearest provider set, or else the
 * default from the factory.
 */
public class CompositionLocal {
    private final Function0 defaultFactory;

    public CompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object getDefaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }

    public Provided provides(Object value) {
        return new Provided(this, value);
    }

    /** A local paired with the value a provider gives it. */
    public static final class Provided {
        public final CompositionLocal local;
        public final Object value;

        public Provided(CompositionLocal local, Object value) {
            this.local = local;
            this.value = value;
        }
    }
}
