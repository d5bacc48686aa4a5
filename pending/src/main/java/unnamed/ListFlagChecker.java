package unnamed;

import java.util.ArrayList;

public final class ListFlagChecker {
    public boolean pending;
    public final LongKeyMap owner;
    public final PageStore registry;

    public ListFlagChecker(LongKeyMap owner, PageStore registry) {
        super();
        this.owner = owner;
        this.registry = registry;
    }

    /**
     * Linear scan for the first record whose id matches; an unknown id counts as not flagged.
     */
    public final boolean isFlagged(long id) {
        ArrayList entries = (ArrayList)this.registry.entries;
        int size = entries.size();
        int i = 0;
        Object match;
        while(true) {
            if(i >= size) {
                match = null;
                break;
            }

            match = entries.get(i);
            // Ids are compared with Kind.same, not ==.
            if(Kind.same(((ChangeRecord)match).id, id)) {
                break;
            }

            i++;
        }

        ChangeRecord changeRecord1 = (ChangeRecord)match;
        if(changeRecord1 != null) {
            return changeRecord1.flagged;
        }

        return false;
    }
}
