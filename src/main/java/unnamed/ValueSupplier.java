/*
 * Supplies an Integer read from a ResolverHolder, with the ordinal byte choosing which: 0 reads
 * the state value, every other value reads the count of the current snapshot.
 */
package unnamed;

public final class ValueSupplier implements FrameSource2, ValueSupplierImpl {

    public final byte ordinal;
    public final ResolverHolder holder;

    public ValueSupplier(ResolverHolder resolverHolder, byte b) {
        this.ordinal = b;
        this.holder = resolverHolder;
    }

    @Override
    public final Object get() {
        switch (this.ordinal) {
            case 0:
                return Integer.valueOf(this.holder.getState().value);
            default:
                return Integer.valueOf(((LazyItemsSnapshot) this.holder.snapshot.getValue()).count);
        }
    }
}
