package unnamed;

/** The scope a layout gives its content lambda (FlowRow's FlowRowScope): INSTANCE is it. */
public class ScopeState {
    public static final ScopeState INSTANCE = new ScopeState();
}
