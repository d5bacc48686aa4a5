/*
 * Runs one of several disposal actions, picked by the kind byte given at construction. The target
 * and argument are cast to the types that kind expects, so a mismatched pair fails with
 * ClassCastException. Kinds 0 to 3 release or remove an entry held by the target. Any other kind
 * decrements a counter on the target and tears down the view only when that counter reaches zero.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class DispatchingRunnable implements DisposableEffectResult {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchingRunnable(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void a() {
        byte kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // each kind runs a different disposal action
        switch (kind) {
            case 0:
                ((x12) target).V.k(argument);
                break;
            case 1:
                // Kind 1 expects the target's value to be a list and hands each element to the
                // owner's b().c, so an empty list does nothing.
                List items = (List) ((ww3) target).getValue();
                for (Object item : items) {
                    ph2 entry = (ph2) item;
                    gc0 owner = (gc0) argument;
                    owner.b().c(entry);
                }
                break;
            case 2:
                ga4 self2 = (ga4) target;
                ga4 arg2 = (ga4) argument;
                self2.k.remove(arg2);
                break;
            case 3:
                ga4 self3 = (ga4) target;
                ba4 arg3 = (ba4) argument;
                // Kind 3 removes nothing when the argument's current value is null; otherwise that
                // value's T key is removed from the target's j.
                Object valRef = arg3.b.getValue();
                aa4 val = (aa4) valRef;
                if (val != null) {
                    ea4 key = val.T;
                    self3.j.remove(key);
                }
                break;
            default:
                el4 self = (el4) target;
                View arg = (View) argument;
                // The counter works as a reference count. With u at 2, this call leaves 1 and
                // stops. Only the call that brings it to 0 passes null to ViewTreeLifecycleOwner.b
                // and fk4.a for the view and detaches the target's listener.
                int counter = self.u - 1;
                self.u = counter;
                if (counter == 0) {
                    int ignored = di4.a;
                    ViewTreeLifecycleOwner.b(arg, null);
                    fk4.a(arg, null);
                    View.OnAttachStateChangeListener listener = self.v;
                    arg.removeOnAttachStateChangeListener(listener);
                }
                break;
        }
    }
}
