package unnamed;

/** What a dispose block receives. */
public interface DisposeScope {
}
