package unnamed;

/** The node a gesture recognizer delegates to while it is enabled, tracking pointers for it. */
public final class TrackerNode extends BaseController {
    public final GestureNodeBase recognizer;

    public TrackerNode(GestureNodeBase recognizer) {
        this.recognizer = recognizer;
    }
}
