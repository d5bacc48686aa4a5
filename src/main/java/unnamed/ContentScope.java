package unnamed;

/** The receiver an animated item's content is composed in. */
public interface ContentScope {
}
