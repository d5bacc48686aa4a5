package unnamed;

/** The shown state of a menu that appears and goes: how far it is in, from 0 (gone) to 1 (shown). */
public final class ModelHolder {
    public final fw2 progress;

    public ModelHolder(boolean shown) {
        this.progress = new fw2(shown ? 1f : 0f);
    }

    public void show(boolean shown) {
        progress.i(shown ? 1f : 0f);
    }
}
