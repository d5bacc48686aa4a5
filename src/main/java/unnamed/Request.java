package unnamed;

import java.util.Map;

/**
 * Two uses under one name: a request's parameters by key (lookup gives the one a key names), and a
 * modifier node that takes focus (Compose's FocusTargetNode), whose owner's focus is worked out again
 * when it is invalidated.
 */
public class Request extends BaseController {
    public final Map<Object, Object> params;

    public Request(Map<Object, Object> params) {
        this.params = params;
    }

    /** As a focus target: no parameters. */
    public Request() {
        this(java.util.Collections.emptyMap());
    }

    public Object lookup(Object key) {
        return params.get(key);
    }
}
