package unnamed;

import java.util.List;

/**
 * A modifier chain as some screens hold it (what materialize, padding or fillMaxWidth give): it
 * stands for the chain it wraps.
 */
public final class ModifierChain implements Modifier {
    public final Modifier chain;

    public ModifierChain(Modifier chain) {
        this.chain = chain;
    }

    static ModifierChain of(Modifier modifier) {
        return modifier instanceof ModifierChain ? (ModifierChain) modifier : new ModifierChain(modifier);
    }

    /** modifier.then(element): element added at the end of modifier's chain. */
    public static Modifier chain(Modifier element, Modifier modifier) {
        return modifier.then(element);
    }

    @Override
    public void addElementsTo(List<Modifier> out) {
        chain.addElementsTo(out);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierChain && ((ModifierChain) other).chain.equals(chain);
    }

    @Override
    public int hashCode() {
        return chain.hashCode();
    }
}
