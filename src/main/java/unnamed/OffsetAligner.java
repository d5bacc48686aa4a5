package unnamed;

/** The alignment of content within the bounds of an enter/exit animation. */
public interface OffsetAligner extends Alignment {
}
