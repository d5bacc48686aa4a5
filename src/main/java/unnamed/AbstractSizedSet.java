/*
 * Base for mutable sets whose size() is final and always delegates to computeSize, so each
 * subclass supplies its count through that one method.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;
import kotlin.jvm.internal.markers.KMutableSet;

public abstract class AbstractSizedSet extends AbstractSet implements Set, KMutableSet {
    public AbstractSizedSet() {}

    @Override
    public final int size() {
        return this.computeSize();
    }

    public abstract int computeSize();

    public AbstractSizedSet(int ignored) {}
}
