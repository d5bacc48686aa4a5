package unnamed;

import java.lang.ref.WeakReference;

/** A weak key of an input connection (SessionRef): it equals the connection it refers to while that is alive. */
public class SessionKey {
    public final WeakReference<SessionRef> ref;

    public SessionKey(SessionRef ref) {
        this.ref = new WeakReference<>(ref);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other != null && other == ref.get();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
