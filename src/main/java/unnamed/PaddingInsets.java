package unnamed;

/**
 * A content padding (a scaffold's), its sides as TabSize gives them (PaddingValues is one). The same name is a
 * link's text style (Collector kind 12), merged with the styles of the interactions going on.
 */
public interface PaddingInsets extends TabSize {
    /** This with other over it: other where there is one. */
    default PaddingInsets merge(PaddingInsets other) {
        return other != null ? other : this;
    }
}
