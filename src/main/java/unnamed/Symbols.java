package unnamed;

/** Markers a flow passes instead of values (kotlinx's internal symbols): NULL stands for a null value. */
public final class Symbols {
    public static final Object NULL = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private Symbols() {
    }
}
