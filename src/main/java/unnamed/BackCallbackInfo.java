/*
 * Value pair of a back callback and its optional owner, equal when both fields are equal, with a
 * readable toString.
 */
package unnamed;

public final class BackCallbackInfo extends BackCallbackBase {
    public final BackCallback callback;
    public final Owner owner;

    public BackCallbackInfo(final Owner owner, final BackCallback onBackPressedCallback) {
        this.callback = onBackPressedCallback;
        this.owner = owner;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackCallbackInfo)) {
            return false;
        }
        final BackCallbackInfo onBackPressedCallbackInfo = (BackCallbackInfo)other;
        return Equality.equal(this.callback, onBackPressedCallbackInfo.callback) && Equality.equal(this.owner, onBackPressedCallbackInfo.owner);
    }

    @Override
    public int hashCode() {
        // Computed as callback hash times 31 plus owner hash, with 0 for a null owner; a callback
        // hashing to 2 with no owner gives 62.
        int hashCode = this.callback.hashCode() * 31;
        final Owner owner = this.owner;
        int hashCode2 = 0;
        if (owner != null) {
            hashCode2 = owner.hashCode();
        }
        return hashCode + hashCode2;
    }

    @Override
    public String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
