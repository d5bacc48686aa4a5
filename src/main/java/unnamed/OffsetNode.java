package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Modifier.offset { }: places its content at the PackedOffset that offsetProvider gives for the
 * placement scope, mirrored in right-to-left layouts when rtlAware.
 */
public final class OffsetNode {
    public Function1<Object, Object> offsetProvider;
    public boolean rtlAware;

    public OffsetNode(Function1<Object, Object> offsetProvider, boolean rtlAware) {
        this.offsetProvider = offsetProvider;
        this.rtlAware = rtlAware;
    }
}
