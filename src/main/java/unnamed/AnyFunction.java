package unnamed;

/** A function of any arity (Kotlin's Function): an Action or a Binder, kept in one field. */
public interface AnyFunction extends kotlin.Function<Object> {
}
