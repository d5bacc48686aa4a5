/*
 * A mutable holder pairing a PendingOwner with a long timestamp.
 */
package unnamed;

public final class PendingItem2
extends MiscUtils {
    public PendingOwner owner;
    public long timestamp;
}
