package unnamed;

/** A destination that an activity navigator goes to (ActivityNavigator.Destination); entry is what names it. */
public final class ActivityDestination extends Destination {
    public final DestinationInfo entry;

    public ActivityDestination(NavigatorBase navigator) {
        super(navigator.name());
        this.entry = info;
    }
}
