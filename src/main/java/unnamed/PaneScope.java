package unnamed;

/** The receiver a pane's content is composed in (PaneHost). */
public interface PaneScope {
}
