package unnamed;

/** A derived state as the recorder of its reads sees it: what must not read itself (DerivedState). */
public interface ReadObserver {
}
