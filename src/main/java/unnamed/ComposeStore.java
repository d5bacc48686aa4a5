package unnamed;

/**
 * A retained values store as its Java callers see it (ValuesStore is one): active once it is disposed,
 * entered while a composition holds it; prepare enters it.
 */
public abstract class ComposeStore {
    public boolean active;
    public boolean entered;

    public abstract void prepare();
}
