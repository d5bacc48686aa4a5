/*
 * Builds the enhance icon lazily. The first call to enhanceIcon traces three closed shapes into
 * one path, adds it with a default solid fill, and stores the result in a static field that later
 * calls return.
 */
package unnamed;

import java.util.ArrayList;

/** The enhance tool's icon (a wand with two sparks), built once. */
public final class IconProvider {
    private static VectorIcon enhance;

    private IconProvider() {
    }

    public static VectorIcon enhanceIcon() {
        if (enhance == null) {
            IconBuilder builder = new IconBuilder("Outlined.Enhance", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder((byte) 22);
            // The wand's shaft: a slanted bar through (3,19), (15,7), (17,9) and (5,21).
            path.moveTo(3.0F, 19.0F);
            path.lineTo(15.0F, 7.0F);
            path.lineTo(17.0F, 9.0F);
            path.lineTo(5.0F, 21.0F);
            path.close();
            // The larger spark: an eight-point star centred on (19,4), reaching 3 units to each
            // side.
            path.moveTo(19.0F, 1.0F);
            path.lineTo(20.0F, 3.0F);
            path.lineTo(22.0F, 4.0F);
            path.lineTo(20.0F, 5.0F);
            path.lineTo(19.0F, 7.0F);
            path.lineTo(18.0F, 5.0F);
            path.lineTo(16.0F, 4.0F);
            path.lineTo(18.0F, 3.0F);
            path.close();
            // The smaller spark: the same star shape centred on (8,4), reaching 2 units.
            path.moveTo(8.0F, 2.0F);
            path.lineTo(8.75F, 3.25F);
            path.lineTo(10.0F, 4.0F);
            path.lineTo(8.75F, 4.75F);
            path.lineTo(8.0F, 6.0F);
            path.lineTo(7.25F, 4.75F);
            path.lineTo(6.0F, 4.0F);
            path.lineTo(7.25F, 3.25F);
            path.close();
            IconBuilder.addPath(builder, (ArrayList) path.nodes, new SolidFill(ColorValues.DEFAULT), 1.0F, 2, 1.0F);
            enhance = builder.build();
        }
        return enhance;
    }
}
