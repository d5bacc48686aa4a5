package unnamed;

/** Base of the dialog fragments. */
public abstract class BaseDialogFragment {
}
