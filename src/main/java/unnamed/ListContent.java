package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

/**
 * A list's content (Compose's LazyListScope as a list's content block fills it): the composables of its
 * items, added in order by item, over the adapter of the list's data; render composes them again (a
 * restart with the flags of its last call).
 */
public class ListContent {
    public final ListContentAdapter adapter;
    public final ArrayList<Function2> items = new ArrayList<>();

    public ListContent(ListContentAdapter adapter) {
        this.adapter = adapter;
    }

    /** Adds an item shown by content (a composable of composer and changed). */
    public void item(Function2 content) {
        items.add(content);
    }

    /** Composes the items, in order, each in a group of its own. */
    public void render(int changed, Composer composer) {
        for (int i = 0; i < items.size(); i++) {
            composer.startReplaceGroup(i);
            items.get(i).invoke(composer, 0);
            composer.endGroup(false);
        }
    }
}
