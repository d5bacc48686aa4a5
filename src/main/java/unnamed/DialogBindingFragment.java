/*
 * A dialog fragment that also implements DialogCallbacks and keeps a ContentLambda in its public,
 * mutable binding field.
 */
package unnamed;

public final class DialogBindingFragment extends BaseDialogFragment implements DialogCallbacks {

    public ContentLambda binding;
}
