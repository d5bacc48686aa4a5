package unnamed;

/** A request whose answer is computed lazily, once, with the flags it is given. */
public interface InitRequest {
    Object run(int flags);
}
