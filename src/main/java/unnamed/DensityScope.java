package unnamed;

/** The density a lazy grid works out its columns in (its measure scope as a Density). */
public class DensityScope extends Density {
    public DensityScope(float density, float fontScale) {
        super(density, fontScale);
    }
}
