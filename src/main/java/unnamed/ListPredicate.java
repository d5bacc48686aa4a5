package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Tests a candidate against a list, selected by kind: 1 passes the list's members, 2 the others. */
public final class ListPredicate implements Function1<Object, Boolean> {
    public final List list;
    public final byte kind;

    public ListPredicate(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object candidate) {
        return kind == 1 ? list.contains(candidate) : !list.contains(candidate);
    }
}
