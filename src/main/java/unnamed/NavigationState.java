package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A navigation controller's state: its graph and its back stack of destinations (the current one last). */
public final class NavigationState {
    public final DestinationGraph graph = new DestinationGraph("navigation");
    public final List<Destination> backStack = new ArrayList<>();

    public DestinationGraph graph() {
        return graph;
    }

    public Destination currentDestination() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }
}
