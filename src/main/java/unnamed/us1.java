package unnamed;

/** A source of values, known only by its type (renamed library interface). */
public interface us1 {
}
