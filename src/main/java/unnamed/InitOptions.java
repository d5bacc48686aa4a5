package unnamed;

/** The options a lazily made value (InitInput.create) is made with. */
public interface InitOptions {
}
