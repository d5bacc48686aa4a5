/*
 * Continuation for PageImporter.fetch, whose fields keep fetch's locals across suspensions.
 * invokeSuspend stores the result, sets label's sign bit to mark resumption, and calls fetch again
 * with this object so it continues where it stopped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SuspendingStateMachine extends Continuation2 {

    public String key;

    public List entries;

    public List pending;

    public ArrayList collected;

    public int index;

    public int size;

    public long time;

    public Object result;

    public int label;

    public final PageImporter owner;

    public SuspendingStateMachine(PageImporter owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this, null, null);
    }
}
