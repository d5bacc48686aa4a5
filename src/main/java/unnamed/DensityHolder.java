package unnamed;

/** What gives pixels per dp (Density is one). */
public abstract class DensityHolder {
    public final float density;

    protected DensityHolder(float density) {
        this.density = density;
    }
}
