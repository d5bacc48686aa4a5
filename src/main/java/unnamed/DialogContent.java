package unnamed;

/** A dialog's content, composed again (restarted) with the flags of its last call. */
public interface DialogContent {
    void render(int changed, Composer composer);
}
