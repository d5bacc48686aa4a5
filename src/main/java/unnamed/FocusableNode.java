package unnamed;

/** A focusable modifier node: while it has focus, the pinnable item around it (read from LOCAL_PINNABLE) is pinned. */
public class FocusableNode extends BaseController {
    /** The pinnable container an item provides to its content (none outside lazy lists). */
    public static final CompositionLocal LOCAL_PINNABLE = new CompositionLocal(null);

    /** The handle pinned while focused, null while not. */
    public PinHandle pinnedHandle;
}
