/*
 * Node element that creates a ComposeScope for its owner and, on update, points an existing scope
 * at the current owner. Equality and hash depend only on the owner's identity. Two holders for the
 * same owner therefore compare equal.
 */
package unnamed;

final class IdentityKeyHolder extends NodeElement {

    public final ClipboardPasteCoroutine owner;

    public IdentityKeyHolder(ClipboardPasteCoroutine owner) {
        this.owner = owner;
    }

    @Override
    public final BaseController create() {
        return new ComposeScope(this.owner);
    }

    @Override
    public final void update(BaseController inspectorNodeBuilder) {
        ((ComposeScope) inspectorNodeBuilder).owner = this.owner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof IdentityKeyHolder) || this.owner != ((IdentityKeyHolder) other).owner) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }
}
