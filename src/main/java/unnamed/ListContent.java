package unnamed;

/** A list's content, composed again (restarted) with the flags of its last call. */
public interface ListContent {
    void render(int changed, Composer composer);
}
