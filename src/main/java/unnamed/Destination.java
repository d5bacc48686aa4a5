package unnamed;

/** A place navigated to (navigation's NavDestination): the navigator that goes there and what names it. */
public class Destination {
    public final String navigatorName;
    public final DestinationInfo info = new DestinationInfo();

    public Destination(String navigatorName) {
        this.navigatorName = navigatorName;
    }

    @Override
    public String toString() {
        return "Destination(" + info.name + ")";
    }
}
