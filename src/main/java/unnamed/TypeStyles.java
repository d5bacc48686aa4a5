package unnamed;

/**
 * The app's type scale (Material 3 baseline sizes): its styles under the names the callers read.
 * TextStyles and TypeScale are the same scale under the other names callers cast it to.
 */
public class TypeStyles {
    public final TextStyleSpec title = new TextStyleSpec(0L, 16f, new FontSpec(500));
    public final TextStyleSpec body = new TextStyleSpec(0L, 14f, FontSpec.NORMAL);
    public final TextStyleSpec caption = new TextStyleSpec(0L, 12f, FontSpec.NORMAL);
    public final TextStyleSpec label = new TextStyleSpec(0L, 12f, new FontSpec(500));
    public final TextStyleSpec chip = new TextStyleSpec(0L, 14f, new FontSpec(500));
    /** Links: body text (coloured by the caller). */
    public final TextStyleSpec link = body;
    public final TextStyleSpec titleStyle = title;
    public final TextStyleSpec bodyStyle = body;
    public final TextStyleSpec captionStyle = caption;
    public final TextStyleSpec supportingStyle = caption;
    public final TextStyleSpec labelStyle = label;
}
