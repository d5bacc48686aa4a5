package unnamed;

/** What a navigation-event handler tells about itself (NavigationEventInfo); subclasses say what they stand for. */
public abstract class BackCallbackBase {
}
