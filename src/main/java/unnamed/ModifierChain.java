package unnamed;

/** Chaining of modifier elements. */
public final class ModifierChain {
    private ModifierChain() {
    }

    /** modifier.then(element): element added at the end of modifier's chain. */
    public static Modifier chain(Modifier element, Modifier modifier) {
        return modifier.then(element);
    }
}
