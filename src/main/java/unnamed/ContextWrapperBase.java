package unnamed;

/** Base of the wrappers that keep a camera context's settings. */
public abstract class ContextWrapperBase {
}
