package unnamed;

/** A content padding (a scaffold's), its sides as TabSize gives them (zr2 is one). */
public interface PaddingInsets extends TabSize {
}
