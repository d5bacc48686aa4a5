package unnamed;

/** The content of one interval of a lazy layout's items: what an IndexRange covers. */
public interface IndexSource {
}
