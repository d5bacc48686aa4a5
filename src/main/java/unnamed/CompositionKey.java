package unnamed;

import kotlin.jvm.functions.Function0;

/** A CompositionLocal under the name some screens hold it by (the theme's colours, the type scale). */
public class CompositionKey extends CompositionLocal {
    public CompositionKey(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
