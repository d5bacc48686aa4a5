package unnamed;

/** Where a grid's block of cells sits in its space: an alignment under the name grids take it by (BoxAlignment is one). */
public interface GridAlignment extends AlignmentValue {
}
