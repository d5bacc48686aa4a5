package unnamed;

import java.util.LinkedHashSet;

/** The layout nodes whose rectangles an owner view keeps track of, by node. */
public final class RectManager {
    public final LinkedHashSet<LayoutNode> nodes = new LinkedHashSet<>();

    public void add(LayoutNode node) {
        nodes.add(node);
    }

    public void remove(LayoutNode node) {
        nodes.remove(node);
    }
}
