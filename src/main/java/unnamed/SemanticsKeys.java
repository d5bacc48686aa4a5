package unnamed;

/** Semantics property keys the lambdas set: traversal index (a Float) and three markers that carry only Unit. */
public final class SemanticsKeys {
    public static final PropertyKey floatValueKey = new PropertyKey("TraversalIndex");
    public static final PropertyKey markerKey = new PropertyKey("Marker");
    public static final PropertyKey secondMarkerKey = new PropertyKey("SecondMarker");
    public static final PropertyKey thirdMarkerKey = new PropertyKey("ThirdMarker");

    private SemanticsKeys() {
    }

    /** The custom actions of a node (a list of LabeledAction). */
    public static final SemanticsKey ACTIONS = new SemanticsKey("CustomActions");
}
