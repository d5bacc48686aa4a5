package unnamed;

import kotlin.jvm.functions.Function1;

/** A vector icon built from its path data the first time it is drawn (as Icons.Outlined.X builds and caches it). */
public final class IconAsset {
    private final String name;
    private final Function1<PathBuilder, ?> paths;
    private VectorIcon icon;

    public IconAsset(String name, Function1<PathBuilder, ?> paths) {
        this.name = name;
        this.paths = paths;
    }

    /** The icon: one path, filled black (tinted when drawn), in a 24 x 24 viewport. */
    public VectorIcon get() {
        if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder((byte) 22);
            paths.invoke(path);
            ImageVectorBuilder.addPath(builder, path.nodes, new SolidFill(Colors.black), 1f, 2, 1f);
            icon = builder.build();
        }
        return icon;
    }
}
