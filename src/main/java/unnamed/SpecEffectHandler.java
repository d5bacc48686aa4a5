package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The share and file-writing spec effects (EffectHandler's kind other than 0, split by role, lines
 * moved unchanged): holder is the scope, flow the listeners, sink a name, dispatcher the output
 * target and callback the empty-spec action.
 */
public final class SpecEffectHandler implements FlowHandler {
    public final byte kind;
    public final Object holder;
    public final Object callback;
    public final Object flow;
    public final Context context;
    public final Object sink;
    public final Object dispatcher;

    public SpecEffectHandler(Object holder, Object callback, Object flow, Context context, Object sink, Object dispatcher, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
        this.flow = flow;
        this.context = context;
        this.sink = sink;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object collect(Object value, Continuation continuation) {
        byte kind = this.kind;
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object dispatcher = this.dispatcher;
        Object sink = this.sink;
        Object holder = this.holder;
        Object flow = this.flow;
        switch (kind) {
            default: {
                // In this mode holder is the scope, flow the listeners, sink a name, dispatcher
                // the output target and callback the empty-spec action.
                CoroutineScope scope = (CoroutineScope) holder;
                Spec spec = (Spec) value;
                if (spec instanceof SpecData) {
                    ListenerHolder listeners = (ListenerHolder) flow;
                    Context context = this.context;
                    Launcher.launch(scope, null, null, new SuspendTask(listeners, spec, context, null, (byte) 24), 3);
                } else if (spec instanceof QsSpec) {
                    ListenerHolder listeners = (ListenerHolder) flow;
                    String name = (String) sink;
                    OutputTarget target = (OutputTarget) dispatcher;
                    Context context = this.context;
                    Launcher.launch(scope, null, null, new FileWriteTask(context, spec, listeners, name, target, null, (byte) 5), 3);
                } else {
                    // Any other spec is logged and null is returned; EmptySpec runs the callback.
                    if (!Equality.areEqual(spec, EmptySpec.INSTANCE)) {
                        Logger.unexpected();
                        return result;
                    }
                    ((ExecutorHolder) callback).run();
                }
                result = unit;
                return result;
            }
        }
    }
}
