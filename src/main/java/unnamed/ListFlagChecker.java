/*
 * Answers whether a pointer id is flagged by searching the registry's pointer list, and holds a
 * pending flag behind accessor aliases.
 */
package unnamed;

import java.util.ArrayList;

public final class ListFlagChecker {
    public boolean pending;
    public final LongKeyMap owner;
    public final RawPointerEvent registry;

    public ListFlagChecker(LongKeyMap owner, RawPointerEvent registry) {
        super();
        this.owner = owner;
        this.registry = registry;
    }

    public final boolean isFlagged(long id) {
        // The list must be an ArrayList, or the cast throws ClassCastException.
        ArrayList entries = (ArrayList)this.registry.pointers;
        int size = entries.size();
        int i = 0;
        Object match;
        while(true) {
            if(i >= size) {
                match = null;
                break;
            }

            match = entries.get(i);
            // Ids are compared with Kind.same, and the first match ends the scan, so when ids
            // repeat the earliest entry decides.
            if(Kind.same(((RawPointerData)match).id, id)) {
                break;
            }

            i++;
        }

        RawPointerData changeRecord1 = (RawPointerData)match;
        if(changeRecord1 != null) {
            return changeRecord1.flagged;
        }

        // An id that is not found counts as not flagged.
        return false;
    }

    /** pending under the name the interop filter sets (suppressMovementConsumption). */
    public boolean getInterceptAllowed() {
        return pending;
    }

    public void setInterceptAllowed(boolean allowed) {
        pending = allowed;
    }
}
