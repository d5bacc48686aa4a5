package unnamed;

/** A place navigated to (navigation's NavDestination): the navigator that goes there and what names it. */
public class Destination {
    public final String navigatorName;
    public final DestinationInfo info = new DestinationInfo();
    /** The graph that holds it (null for a root). */
    public DestinationGraph parent;
    public static final int TYPE_ID = 0;

    public Destination(String navigatorName) {
        this.navigatorName = navigatorName;
    }

    @Override
    public String toString() {
        return "Destination(" + info.name + ")";
    }
}
