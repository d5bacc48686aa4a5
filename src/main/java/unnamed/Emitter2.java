package unnamed;

/** What produces a state's values (the producer a value came from). */
public interface Emitter2 {
}
