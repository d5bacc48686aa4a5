package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the items a builder adds, to be composed into a target. */
public final class ItemCollector {
    public final List<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }

    public void render(RenderTarget target, Composer composer, int changed) {
        target.render(items, composer);
    }
}
