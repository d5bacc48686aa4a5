package unnamed;

import kotlin.coroutines.Continuation;

/** A cold flow (kotlinx's Flow) as compiled callers see it: collect with an explicit continuation. */
public interface FlowSource {
    Object collect(ValueCollector collector, Continuation continuation);
}
