/*
 * A List that is also Observable, adding no members of its own.
 */
package unnamed;

import java.util.List;

public interface SnapshotList extends List, Observable {
}
