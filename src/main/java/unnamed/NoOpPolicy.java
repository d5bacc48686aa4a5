/*
 * Policy that leaves values as they are: resolve returns its input, and fallback and lookup return
 * null. It is always enabled, with zero timeout and empty metadata.
 */
package unnamed;

import java.util.Map;

public final class NoOpPolicy implements PolicyContract {
    public final PolicyDefaults defaults;

    public NoOpPolicy() {
        this.defaults = new PolicyDefaults(
                DefaultSettings.DEFAULT,
                null, null, null, null, 62
        );
    }

    @Override
    public final Object fallback(RequestContext context) {
        // getClass throws NullPointerException for a null context, even though the result does not
        // depend on it.
        context.getClass();
        return null;
    }

    @Override
    public final Object resolve(RequestContext context, Value value) {
        context.getClass();
        return value;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Map getMetadata() {
        return EmptyState.EMPTY_MAP;
    }

    @Override
    public final long getTimeout() {
        return 0L;
    }

    @Override
    public final PolicyDefaults getDefaults() {
        return this.defaults;
    }

    @Override
    public final Object lookup(Key key) {
        return null;
    }
}
