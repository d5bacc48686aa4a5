package unnamed;

/** The receiver of content shown while it animates in or out (AnimatedVisibilityScope). */
public interface VisibilityScope {
}
