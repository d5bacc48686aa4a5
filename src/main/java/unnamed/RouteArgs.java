package unnamed;

/** A route to navigate to, and whether it replaces the current destination. */
public final class RouteArgs {
    public final String route;
    public final boolean replace;

    public RouteArgs(String route, boolean replace) {
        this.route = route;
        this.replace = replace;
    }
}
