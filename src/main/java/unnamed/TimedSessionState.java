/*
 * Mutable holder for an owning Change, a deadline and an expired flag, with plain getters and
 * setters. It starts with no owner, the largest long as the deadline, and not expired.
 */
package unnamed;

public final class TimedSessionState extends AppUiUtils {
    public Change owner = null;
    /**
     * Starts at Long.MAX_VALUE, so any deadline set later is earlier than the initial one.
     */
    public long deadline = Long.MAX_VALUE;
    public boolean expired = false;

    public final Change getOwner() {
        return this.owner;
    }

    public final long getDeadline() {
        return this.deadline;
    }

    public final boolean isExpired() {
        return this.expired;
    }

    public final void setOwner(Change owner) {
        this.owner = owner;
    }

    public final void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public final void setExpired(boolean expired) {
        this.expired = expired;
    }
}
