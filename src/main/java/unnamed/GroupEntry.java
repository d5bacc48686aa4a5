package unnamed;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * An output entry that stands for several names ([names] and its owner's name); its owner is
 * completed when the entry is dropped or superseded.
 */
public final class GroupEntry implements OutputEntry {
    public final Owner owner;
    public final List<MetaName> names;

    public GroupEntry(Owner owner, List<MetaName> names) {
        this.owner = owner;
        this.names = names;
    }

    /** The named owner of a group entry, completed once. */
    public static final class Owner {
        public final String name;
        public final CompletableDeferred<Object> done = CompletableDeferredKt.CompletableDeferred(null);

        public Owner(String name) {
            this.name = name;
        }

        public boolean complete(Object value) {
            return done.complete(value);
        }
    }
}
