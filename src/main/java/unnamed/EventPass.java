package unnamed;

/** The passes a pointer event makes through the pointer-input handlers: down the tree, up, and down again. */
public enum EventPass {
    Initial,
    Main,
    Final
}
