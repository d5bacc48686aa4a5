package unnamed;

/** What closes a shown dialog or sheet when it is asked to (back, outside tap, a button). */
public interface DismissHandler {
    void dismiss();
}
