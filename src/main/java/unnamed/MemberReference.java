package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to a no-argument member (ContextMenuProvider::data): invoking it calls the member on the receiver. */
public final class MemberReference extends FunctionReferenceImpl implements Function0 {
    public MemberReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return ((ContextMenuProvider) getBoundReceiver()).data();
    }
}
