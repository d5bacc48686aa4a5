package unnamed;

/** A two-way converter between a value and the vector animations run on (compose's TwoWayConverter). */
public final class TwoWaySpec {
    public final Binder convertToVector;
    public final Binder convertFromVector;

    public TwoWaySpec(Binder convertToVector, Binder convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
