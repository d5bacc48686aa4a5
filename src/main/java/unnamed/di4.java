package unnamed;

/** The view tag of a view's view-model store owner (the third view-tree owner). */
public final class di4 {
    public static final int a = R.id.view_tree_view_model_store_owner;

    private di4() {
    }
}
