package unnamed;

/** A flag that tasks set and clear. */
public final class FlagHolder {
    public boolean flag;
}
