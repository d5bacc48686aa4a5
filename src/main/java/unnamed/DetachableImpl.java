package unnamed;

/** A MarginEditText that can be taken out of the view tree: detach removes it from its parent. */
public class DetachableImpl implements MarginEditText {
    public final android.view.View view;

    public DetachableImpl(android.view.View view) {
        this.view = view;
    }

    public void detach() {
        android.view.ViewParent parent = view.getParent();
        if (parent instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) parent).removeView(view);
        }
    }
}
