package unnamed;

/** A list slot whose item is not loaded yet. */
public final class Placeholder extends DataBinding {
}
