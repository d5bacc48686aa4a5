package unnamed;

/** What a lazily made value is made from: it makes the value with the options and flags it is given. */
public interface InitInput {
    Object create(InitOptions options, int flags);
}
