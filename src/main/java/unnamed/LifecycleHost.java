package unnamed;

/**
 * The lifecycle owner that use cases are bound to; unbindAll ends the binding.
 */
public interface LifecycleHost {
}
