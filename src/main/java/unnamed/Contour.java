package unnamed;

import android.graphics.Path;

/** The outline of a range of laid-out text; apply moves it by an offset (x and y packed). */
public final class Contour {
    public final Path path;

    public Contour(Path path) {
        this.path = path;
    }

    public void apply(long offset) {
        path.offset(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }
}
