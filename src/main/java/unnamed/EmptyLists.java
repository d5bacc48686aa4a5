/*
 * Exposes the standard library's empty list under two names; empty refers to the same object as
 * INSTANCE.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The standard library's empty list. */
public final class EmptyLists {
    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List empty = INSTANCE;

    private EmptyLists() {
    }
}
