package unnamed;

/** A three-argument function; the same call as Func3, which it is. */
public interface TriFunction extends Func3 {
}
