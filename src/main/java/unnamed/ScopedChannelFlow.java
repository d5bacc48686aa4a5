/*
 * Channel-backed flow over an upstream flow. create returns a new instance with a new context,
 * capacity and buffer mode but the same upstream. The five-argument constructor applies defaults
 * from bit flags: bit 2 selects the empty context, bit 4 capacity -3, and bit 8 the SUSPEND mode.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class ScopedChannelFlow extends ChannelFlow {
    @Override
    public final FusableFlow create(CoroutineContext context, int i, BufferMode bufferMode) {
        return new ScopedChannelFlow(i, bufferMode, context, this.flow);
    }

    @Override
    public final Flow upstream() {
        return this.flow;
    }

    public ScopedChannelFlow(Flow flow, CoroutineContext context2, int i, BufferMode bufferMode, int i2) {
        super((i2 & 4) != 0 ? -3 : i, (i2 & 8) != 0 ? BufferMode.SUSPEND : bufferMode, (i2 & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context2, flow);
    }

    public ScopedChannelFlow(int i, BufferMode bufferMode, CoroutineContext context2, Flow flow) {
        super(i, bufferMode, context2, flow);
    }
}
