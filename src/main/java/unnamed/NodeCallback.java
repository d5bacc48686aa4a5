package unnamed;

/** A node told of its lifecycle in the composition (Compose's ComposeNodeLifecycleCallback). */
public interface NodeCallback {
}
