package unnamed;

/** Where a bottom sheet rests (Material's SheetValue). */
public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
