package unnamed;

import kotlin.Unit;

/** Callbacks of a popup's layout, by kind. Kind 1: the content was measured at a size (packed), so the popup is placed again. */
public final class PopupLayoutLambda implements JvmLambda {
    public final PopupLayout layout;
    public final byte kind;

    public PopupLayoutLambda(PopupLayout layout, byte kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        layout.setPopupContentSize((Long) size);
        return Unit.INSTANCE;
    }
}
