package unnamed;

/** CreationExtras as the capture screen passes them on: the owner's extras, given to the factory. */
public final class ExtrasBundle {
    public final Object extras;

    public ExtrasBundle(Object extras) {
        this.extras = extras;
    }
}
