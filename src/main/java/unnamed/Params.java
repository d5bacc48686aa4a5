package unnamed;

/** One value passed on as a parameter (a boxed inline value); getId reads it as an int id. */
public final class Params {
    public final Object value;

    public Params(Object value) {
        this.value = value;
    }

    public int getId() {
        return ((Number) value).intValue();
    }
}
