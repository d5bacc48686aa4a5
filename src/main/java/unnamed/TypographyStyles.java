package unnamed;

/**
 * The fourteen text styles of the licences screen, derived from the material typography with
 * the screen's sizes, weights and line heights (MergedComposables.drawTabs builds them in this order).
 */
public final class TypographyStyles {
    public final TextStyle style1;
    public final TextStyle style2;
    public final TextStyle style3;
    public final TextStyle style4;
    public final TextStyle style5;
    public final TextStyle style6;
    public final TextStyle style7;
    public final TextStyle style8;
    public final TextStyle style9;
    public final TextStyle style10;
    public final TextStyle style11;
    public final TextStyle style12;
    public final TextStyle style13;
    public final TextStyle style14;

    public TypographyStyles(TextStyle style1, TextStyle style2, TextStyle style3, TextStyle style4, TextStyle style5, TextStyle style6, TextStyle style7, TextStyle style8, TextStyle style9, TextStyle style10, TextStyle style11, TextStyle style12, TextStyle style13, TextStyle style14) {
        this.style1 = style1;
        this.style2 = style2;
        this.style3 = style3;
        this.style4 = style4;
        this.style5 = style5;
        this.style6 = style6;
        this.style7 = style7;
        this.style8 = style8;
        this.style9 = style9;
        this.style10 = style10;
        this.style11 = style11;
        this.style12 = style12;
        this.style13 = style13;
        this.style14 = style14;
    }
}
