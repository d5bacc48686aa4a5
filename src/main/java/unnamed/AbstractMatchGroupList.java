package unnamed;

import kotlin.collections.AbstractCollection;

/** A regex match's groups (kotlin.text's MatchGroupCollection): group index to its value and range, null when it took no part. */
public abstract class AbstractMatchGroupList extends AbstractCollection<MatchedGroup> {
    public abstract MatchedGroup get(int index);
}
