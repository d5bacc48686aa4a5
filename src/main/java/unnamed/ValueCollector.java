package unnamed;

import kotlin.coroutines.Continuation;

/** What a flow emits its values to (kotlinx's FlowCollector), with an explicit continuation. */
public interface ValueCollector {
    Object emit(Object value, Continuation continuation);
}
