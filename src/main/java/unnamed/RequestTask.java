package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazy value's initializer that answers request with flags. */
public final class RequestTask implements Function0<Object> {
    public final InitRequest request;
    public final int flags;

    public RequestTask(InitRequest request, int flags) {
        this.request = request;
        this.flags = flags;
    }

    @Override
    public Object invoke() {
        return request.run(flags);
    }
}
