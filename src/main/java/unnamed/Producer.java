package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

/** A producer of items: the items for a request, whether it can produce now, and a suspending produce. */
public interface Producer extends ItemSupplier {
    List itemsFor(Integer error);

    boolean isAvailable();

    /** Produces the next item; a resumed call reads its state from the continuation. */
    Object produce(Continuation continuation);
}
