package unnamed;

/** Something with a lifecycle, under the name its saved-state attach uses. */
public interface LifecycleOwner2 extends LifecycleOwner {
}
