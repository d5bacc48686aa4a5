/*
 * A modifier element carrying four float bounds and a boolean, copied onto an IntrinsicRangeLayout
 * node as minWidth, minHeight, maxWidth, maxHeight and reversed. create builds a new node, and
 * update rewrites an existing one with the same mapping, so an updated node matches a freshly
 * created one. equals and hashCode both cover all five fields.
 */
package unnamed;

final class SizeModifierElement extends ModifierElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean rtl;

    // Bits of mask mark the sizes left unspecified (NaN)
    public SizeModifierElement(float f, float f1, float f2, float f3, int mask) {
        // For example, mask 5 sets bits 1 and 4, so start and end become NaN while top and bottom
        // keep their values; this constructor always sets rtl to true.
        this((mask & 1) != 0 ? Float.NaN : f, (mask & 2) != 0 ? Float.NaN : f1, (mask & 4) != 0 ? Float.NaN : f2,
                (mask & 8) != 0 ? Float.NaN : f3, true);
    }

    public SizeModifierElement(float f, float f1, float f2, float f3, boolean z) {
        super();
        this.start = f;
        this.top = f1;
        this.end = f2;
        this.bottom = f3;
        this.rtl = z;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true without any field checks.
        if(this != other) {
            if(other instanceof SizeModifierElement) {
                SizeModifierElement v0 = (SizeModifierElement)other;
                // The four bounds are compared with DpMath.same and rtl with ==; all five must
                // match.
                if(DpMath.same(this.start, v0.start) && DpMath.same(this.top, v0.top) && DpMath.same(this.end, v0.end) && DpMath.same(this.bottom, v0.bottom) && this.rtl == v0.rtl) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from start's hash times 31, folds in top, end and bottom in that order
        // through HashCodes.combine, then adds rtl's hash.
        return Boolean.hashCode(this.rtl) + HashCodes.combine(this.bottom, HashCodes.combine(this.end, HashCodes.combine(this.top, Float.hashCode(this.start) * 0x1F, 0x1F), 0x1F), 0x1F);
    }

    @Override  // unnamed.ModifierElement
    public final ModifierNodeBase create() {
        IntrinsicRangeLayout v0 = new IntrinsicRangeLayout();
        v0.minWidth = this.start;
        v0.minHeight = this.top;
        v0.maxWidth = this.end;
        v0.maxHeight = this.bottom;
        v0.reversed = this.rtl;
        return v0;
    }

    /**
     * The cast requires an IntrinsicRangeLayout node, or it throws ClassCastException.
     */
    @Override  // unnamed.ModifierElement
    public final void update(ModifierNodeBase node) {
        ((IntrinsicRangeLayout)node).minWidth = this.start;
        ((IntrinsicRangeLayout)node).minHeight = this.top;
        ((IntrinsicRangeLayout)node).maxWidth = this.end;
        ((IntrinsicRangeLayout)node).maxHeight = this.bottom;
        ((IntrinsicRangeLayout)node).reversed = this.rtl;
    }
}
