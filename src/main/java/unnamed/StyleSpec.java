package unnamed;

/** The scope a styled content slot is composed in. */
public interface StyleSpec {
}
