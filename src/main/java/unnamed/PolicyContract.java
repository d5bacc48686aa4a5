package unnamed;

import java.util.Map;

/**
 * A camera request's policy and metadata: defaults, lookups and how values resolve.
 */
public interface PolicyContract {
    Object fallback(RequestContext context);

    Object resolve(RequestContext context, Value value);

    boolean isEnabled();

    Map getMetadata();

    long getTimeout();

    PolicyDefaults getDefaults();

    Object lookup(Key key);
}
