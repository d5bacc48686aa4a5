package unnamed;

/** Something that takes several elements at once. */
public interface AppendTarget {
    void appendAll(Iterable elements);
}
