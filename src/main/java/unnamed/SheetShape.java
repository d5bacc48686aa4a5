package unnamed;

/** The outline of the licence sheet (a Shape; CornerShape when its corners are rounded). */
public interface SheetShape extends OutlineShape {
}
