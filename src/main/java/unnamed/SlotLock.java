package unnamed;

/** A mutex as layout code takes it without suspending: tryLock, then unlock (owner null). */
public interface SlotLock {
    boolean tryLock();

    void unlock(Object owner);
}
