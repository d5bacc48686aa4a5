/*
 * Groups the five style parts that a licence row, sheet and dialog need into one immutable holder;
 * TabsLayout reads the paddings and shapes from it when it draws rows and chips.
 */
package unnamed;

/** Everything a licence row, sheet and dialog are drawn with. */
public final class TabStyle {
    public final ContentStyle contentStyle;
    public final TabPaddings paddings;
    public final InnerState innerState;
    public final TypographyStyles typography;
    public final TabShapes shapes;

    public TabStyle(ContentStyle contentStyle, TabPaddings paddings, InnerState innerState, TypographyStyles typography,
            TabShapes shapes) {
        this.contentStyle = contentStyle;
        this.paddings = paddings;
        this.innerState = innerState;
        this.typography = typography;
        this.shapes = shapes;
    }
}
