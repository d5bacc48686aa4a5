package unnamed;

/** An alignment under the name some screens hold it by (BoxAlignment is one). */
public interface AlignmentValue extends Alignment {
}
