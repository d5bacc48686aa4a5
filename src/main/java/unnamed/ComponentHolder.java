package unnamed;

/** Holds one component, read by a getter lambda (ActionFunction 2). */
public final class ComponentHolder {
    public Object component;

    public ComponentHolder(Object component) {
        this.component = component;
    }
}
