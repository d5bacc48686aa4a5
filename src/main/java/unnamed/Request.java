package unnamed;

import java.util.Map;

/** A request's parameters by key: lookup gives the one a key names. */
public final class Request {
    public final Map<Object, Object> params;

    public Request(Map<Object, Object> params) {
        this.params = params;
    }

    public Object lookup(Object key) {
        return params.get(key);
    }
}
