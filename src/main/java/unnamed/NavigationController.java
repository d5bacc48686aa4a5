package unnamed;

/** Navigates between destinations (navigation's NavController): the back stack is its state's. */
public final class NavigationController {
    public final NavigationState state = new NavigationState();

    /**
     * Goes to the route of args with the options that builder sets: destinations above the one
     * popped up to go first (it too when inclusive), and a replacing route takes the current one's place.
     */
    public void navigate(Binder builder, RouteArgs args) {
        NavigationOptions options = new NavigationOptions();
        builder.invoke(options);
        if (options.popUpToId != -1 && onBackStack(options)) {
            while (!state.backStack.isEmpty()) {
                Destination top = state.currentDestination();
                if (top.info.id == options.popUpToId) {
                    if (options.inclusive) {
                        state.backStack.remove(state.backStack.size() - 1);
                    }
                    break;
                }
                state.backStack.remove(state.backStack.size() - 1);
            }
        }
        if (args.replace && !state.backStack.isEmpty()) {
            state.backStack.remove(state.backStack.size() - 1);
        }
        Destination destination = new Destination(state.graph.navigatorName);
        destination.info.name = args.route;
        destination.info.id = args.route.hashCode();
        state.graph.add(destination);
        state.backStack.add(destination);
    }

    private boolean onBackStack(NavigationOptions options) {
        for (Destination entry : state.backStack) {
            if (entry.info.id == options.popUpToId) {
                return true;
            }
        }
        return false;
    }
}
