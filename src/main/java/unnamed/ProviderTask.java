/*
 * Computes a serializer-related value for a DescriptorBuilder, chosen by the mode byte.
 */
package unnamed;

import java.util.ArrayList;

public final class ProviderTask implements FrameSource2 {
    public final byte mode;
    public final DescriptorBuilder value;

    public ProviderTask(DescriptorBuilder value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object get() {
        Object object;
        DescriptorBuilder owner = this.value;
        switch (this.mode) {
            default: {
                // Modes other than 0 and 1 read lazyItems, which forces it, and zip the builder
                // with those type infos.
                TypeInfo[] serializerArray = (TypeInfo[])owner.lazyItems.getValue();
                object = ParamUtils.zip(owner, serializerArray);
                break;
            }
            case 1: {
                // Mode 1 wraps a new empty list when a serializer exists, and wraps null
                // otherwise.
                object = ArrayUtils.wrap(owner.serializer != null ? new ArrayList(0) : null);
                break;
            }
            case 0: {
                GeneratedSerializer generatedSerializer = owner.serializer;
                // Mode 0 yields the generated serializer's descriptor, or CaptureKeys.EMPTY when
                // the builder has none.
                object = generatedSerializer != null ? generatedSerializer.getDescriptor() : CaptureKeys.EMPTY;
            }
        }
        return object;
    }
}
