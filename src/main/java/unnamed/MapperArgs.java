package unnamed;

/** The arguments a ResultMapper maps. */
public final class MapperArgs {
    public final Object[] values;

    public MapperArgs(Object... values) {
        this.values = values;
    }
}
