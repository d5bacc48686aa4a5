package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A text context menu's builder with the filters that entries must pass (callbacks, each a test of an entry). */
public class Pointer2 extends MenuBuilder {
    public final List<Binder> callbacks = new ArrayList<>();

    public void addFilter(Binder filter) {
        callbacks.add(filter);
    }
}
