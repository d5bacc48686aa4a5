package unnamed;

/** Base of the task classes; AbstractTask adds nothing to it. */
public abstract class TaskBase {

    /** Modifier.clipToBounds(): what follows is drawn only inside the node. */
    public static ModifierChain clipped(Modifier modifier) {
        return ModifierChain.of(ReceiverBase.clip(modifier, null));
    }

    /** A document's thumbnail: its first page drawn at most size px on its long side. */
    public static void thumbnail(ThumbnailSource source, int size, Modifier modifier, Composer composer, int changed) {
        PageViews.showPage(source.page, size, modifier, composer, changed);
    }
}
