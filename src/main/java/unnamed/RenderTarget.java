package unnamed;

import java.util.List;

/** Where collected items are composed (ItemCollector.render). */
public interface RenderTarget {
    void render(List<Object> items, Composer composer);
}
