package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/** Values read from a saved list. Kind 0: its third entry (a pager's page count). */
public final class ListBackedProvider implements Function0<Object> {
    public final List list;
    public final byte kind;

    public ListBackedProvider(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return list.get(2);
    }
}
