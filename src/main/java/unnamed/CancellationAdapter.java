/*
 * Adapts a Channel2's undelivered-element handler into a three-argument callback taking a cause,
 * an element and a coroutine context, bound as a function reference to Channel2. The variant byte
 * picks the referenced method name and signature reported to the superclass. In invoke, it also
 * picks how the element argument is read before it goes to ChannelSends.deliver together with the
 * channel's onUndeliveredElement function and the context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CancellationAdapter extends FunctionReferenceImpl implements Func3 {
    public final byte variant;

    /**
     * Only variant 1 selects the ChannelResult-named method and signature; every other value
     * selects the plain one. The arity 3 passed to the superclass matches the three parameters of
     * invoke.
     */
    public CancellationAdapter(final Channel2 channel2, byte variant) {
        super(3, channel2, Channel2.class, (variant == 1) ? "onCancellationChannelResultImplDoNotCall" : "onCancellationImplDoNotCall", (variant == 1) ? "onCancellationChannelResultImplDoNotCall-5_sEAP8(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V" : "onCancellationImplDoNotCall(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V", 0);
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object o, final Object value, final Object o2) {
        final Unit instance = Unit.INSTANCE;
        final Object receiver = this.receiver;
        switch (this.variant) {
            case 0: {
                final Throwable cause = (Throwable)o;
                final CoroutineContext context2 = (CoroutineContext)o2;
                final UnaryFunction onUndelivered = ((Channel2)receiver).onUndeliveredElement;
                // getClass() throws a NullPointerException when the channel has no
                // undelivered-element handler, so nothing is delivered in that case.
                onUndelivered.getClass();
                ChannelSends.deliver(onUndelivered, value, context2);
                return instance;
            }
            default: {
                final Throwable cause = (Throwable)o;
                // Any variant other than 0 expects the element wrapped in a BoxedChannelResult;
                // its raw value is taken out, passed through BoxedChannelResult.box and
                // null-checked before delivery.
                final Object resultValue = ((BoxedChannelResult)value).value;
                final CoroutineContext context3 = (CoroutineContext)o2;
                final UnaryFunction onUndelivered = ((Channel2)receiver).onUndeliveredElement;
                onUndelivered.getClass();
                final Object element = BoxedChannelResult.box(resultValue);
                element.getClass();
                ChannelSends.deliver(onUndelivered, element, context3);
                return instance;
            }
        }
    }
}
