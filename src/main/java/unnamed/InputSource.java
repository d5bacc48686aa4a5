package unnamed;

/** The pass a pointer event is dispatched in: down the tree (Initial), up it (Main), then down again (Final). */
public enum InputSource {
    Initial,
    Main,
    Final
}
