package unnamed;

/** A state observer's map for one callback: the scopes invalidated since it was last told, and the callback. */
public final class ScopeMap {
    public final HashedSet invalidated = new HashedSet();
    public final ValueCallback onChanged;

    public ScopeMap(ValueCallback onChanged) {
        this.onChanged = onChanged;
    }
}
