package unnamed;

/** Something that gives what a path names (a reader's other face); it declares nothing of its own. */
public interface Source {
    /**
     * As a layout coordinator's layer: takes a new graphics layer block (forceUpdate: redrawn even
     * when the block is the same). Other sources have no layer to update.
     */
    default void setBinder(Binder layerBlock, boolean forceUpdate) {
    }
}
