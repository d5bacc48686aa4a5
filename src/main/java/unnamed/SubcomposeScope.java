package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** What a SubcomposeLayout's measure code composes its slots with (MeasureScope is one). */
public interface SubcomposeScope {
    List<LayoutNode> subcompose(Object slotId, Function2 content);

    /** The content first, then the slot it is kept under. */
    default List<LayoutNode> subcompose(ComposableLambdaImpl content, Object slotId) {
        return subcompose(slotId, content);
    }
}
