package unnamed;

/** A recomposer's phase. */
public enum ComposerPhase {
    ShutDown
}
