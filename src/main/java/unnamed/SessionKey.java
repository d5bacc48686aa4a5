package unnamed;

import java.lang.ref.WeakReference;

/** A weak key of an input connection (SessionRef): it equals the connection it refers to while that is alive. */
public class SessionKey {
    public final WeakReference<SessionRef> ref;
    private final int hash;

    public SessionKey(SessionRef ref) {
        this.ref = new WeakReference<>(ref);
        this.hash = System.identityHashCode(ref);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        SessionRef r = ref.get();
        if (r == null) return false;
        if (other instanceof SessionKey) return ((SessionKey) other).ref.get() == r;
        return other == r;
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
