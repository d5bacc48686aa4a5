package unnamed;

/** A colour space's electro-optical transfer function: an encoded channel value to a linear one. */
public interface TransferFunction {
    double apply(double value);
}
