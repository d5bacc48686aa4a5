package unnamed;

/** The outline path a shape modifier draws. */
public final class PathHolder {
    public android.graphics.Path path = new android.graphics.Path();
}
