/*
 * Runs two lists of appliers against one apply scope. applying is set to true, then every entry of
 * listB and after it every entry of listA is applied with the same matching flag. Finally applying
 * is cleared and state is read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ListApplier
implements Binder {
    public final boolean $matching;
    public final List listA;
    public final ArrayList listB;
    public final MutableState state;

    public ListApplier(MutableState state, ArrayList listB, List listA, boolean matching) {
        this.state = state;
        this.listB = listB;
        this.listA = listA;
        this.$matching = matching;
    }

    @Override
    public final Object invoke(Object argument) {
        ApplyScope applyScope = (ApplyScope)argument;
        // applying stays true only across the two loops. An applier that throws leaves it true,
        // because there is no finally block.
        applyScope.applying = true;
        ArrayList first = this.listB;
        int size = first.size();
        boolean matching = this.$matching;
        for (int i = 0; i < size; i++) {
            ((Applier)first.get(i)).apply(applyScope, matching);
        }
        List second = this.listA;
        int secondSize = second.size();
        for (int i = 0; i < secondSize; i++) {
            ((Applier)second.get(i)).apply(applyScope, matching);
        }
        applyScope.applying = false;
        this.state.getValue();
        return Unit.INSTANCE;
    }
}
