/*
 * Maps a value through a power function: variant 0 raises it to 1/exponent and any other variant
 * raises it to exponent, after clamping negative inputs to 0. With exponent 2, for example, an
 * input of 4 gives 2 under variant 0 and 16 otherwise.
 */
package unnamed;

/**
 * 幂函数调整曲线
 */
public final class PowerCurve implements Curve {
    public final double exponent;
    public final byte variant;

    public PowerCurve(double d, byte b) {
        this.variant = b;
        this.exponent = d;
    }

    @Override // unnamed.Curve
    public final double apply(double v) {
        switch (this.variant) {
            case 0:
                // Clamping stops Math.pow from returning NaN for a negative base with a fractional
                // power.
                if (v < 0.0) {
                    v = 0.0;
                }
                return Math.pow(v, 1.0 / this.exponent);
            default:
                if (v < 0.0) {
                    v = 0.0;
                }
                return Math.pow(v, this.exponent);
        }
    }
}
