package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazy value's initializer (kind 0, the only kind made): input makes the value from options and flags. */
public final class InitTask implements Function0<Object> {
    public final byte kind;
    public final int flags;
    public final InitInput input;
    public final InitOptions options;

    public InitTask(byte kind, int flags, InitInput input, InitOptions options) {
        this.kind = kind;
        this.flags = flags;
        this.input = input;
        this.options = options;
    }

    @Override
    public Object invoke() {
        return input.create(options, flags);
    }
}
