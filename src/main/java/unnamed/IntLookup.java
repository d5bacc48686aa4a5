package unnamed;

/** Values looked up by an int position. */
public interface IntLookup {
    Object valueAt(int index);
}
