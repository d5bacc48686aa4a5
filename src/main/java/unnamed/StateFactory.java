package unnamed;

import android.view.View;

/** Layout alignments, creating and remembering states, and the view tree's lifecycle owner. */
public final class StateFactory implements ContainerScope {
    public static final HorizontalAlignment alignStart = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment alignCenterHorizontally = new HorizontalAlignment(0f);
    public static final VerticalAlignment alignCenterVertically = new VerticalAlignment(0f);
    public static final BoxAlignment alignTopStart = new BoxAlignment(-1f, -1f);
    public static final BoxAlignment alignCenter = new BoxAlignment(0f, 0f);
    public static final BoxAlignment alignBottomCenter = new BoxAlignment(0f, 1f);

    private StateFactory() {
        this.outline = null;
    }

    /** As a shape's outline (ShapeFactory.create): the path it covers. */
    public final PathWrapper outline;

    public StateFactory(PathWrapper outline) {
        this.outline = outline;
    }

    /** A new state holding value (mutableStateOf); the other names are the same call. */
    public static MutableValue create(Object value) {
        return new MutableValue(value);
    }

    public static MutableValue of(Object value) {
        return create(value);
    }

    public static MutableValue stateOf(Object value) {
        return create(value);
    }

    /** A state flow (MutableStateFlow(value)): observed by collecting, set by compare-and-set. */
    public static FlowState asMutableState(Object value) {
        return new FlowState(value);
    }

    public static MutableValue mutableCellOf(Object value) {
        return create(value);
    }

    /** A remembered state that every composition sets to the latest value (rememberUpdatedState). */
    public static MutableValue rememberUpdated(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.marker) {
            remembered = create(value);
            composer.updateRememberedValue(remembered);
        }
        MutableValue state = (MutableValue) remembered;
        state.setValue(value);
        return state;
    }

    /** ViewTreeLifecycleOwner.get: the lifecycle owner set on view or the nearest of its parents, or null. */
    public static Object getOwner(View view) {
        return tagged(view, R.id.view_tree_lifecycle_owner);
    }

    /** The tag under key on view or the nearest of its parents that has one, or null. */
    static Object tagged(View view, int key) {
        for (Object current = view; current instanceof View; current = ((View) current).getParent()) {
            Object owner = ((View) current).getTag(key);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    /** The box scope (BoxScopeInstance): its align places a child on its own. */
    public static final StateFactory boxScope = new StateFactory();
}
