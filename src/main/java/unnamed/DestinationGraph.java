package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A destination that holds others (navigation's NavGraph); navigating to it goes to its start destination. */
public final class DestinationGraph extends Destination {
    public static final int TYPE_ID = 1;
    public final List<Destination> nodes = new ArrayList<>();
    public int startDestinationId;

    public DestinationGraph(String navigatorName) {
        super(navigatorName);
    }

    /** Adds a destination to the graph (its parent from now on). */
    public void add(Destination destination) {
        destination.parent = this;
        nodes.add(destination);
    }

    /** The start destination, or null when the graph has none with that id. */
    public Destination startDestination() {
        for (Destination node : nodes) {
            if (node.info.id == startDestinationId) {
                return node;
            }
        }
        return null;
    }
}
