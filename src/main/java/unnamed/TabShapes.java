package unnamed;

/** Shapes of the licences screen: of a row's chips and of the licence sheet. */
public final class TabShapes {
    public final OutlineShape chipShape;
    public final SheetShape sheetShape;

    public TabShapes(OutlineShape chipShape, SheetShape sheetShape) {
        this.chipShape = chipShape;
        this.sheetShape = sheetShape;
    }
}
