package unnamed;

/** The receiver of a Box's content (BoxScope): a child can be aligned on its own. */
public interface ContainerScope {
    /** Modifier.align: this child sits where alignment puts it in the box, whatever the box's alignment. */
    default Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.then(new ChildAlignment(alignment));
    }

    /** The alignment a box child is given (read by BoxMeasurePolicy). */
    final class ChildAlignment implements Modifier {
        public final Alignment alignment;

        public ChildAlignment(Alignment alignment) {
            this.alignment = alignment;
        }

        /** The alignment a child node's modifier chain gives it, or null. */
        static Alignment of(Placeable.Measurable measurable) {
            ChildAlignment child = LayoutNode.element(measurable, ChildAlignment.class);
            return child != null ? child.alignment : null;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ChildAlignment && ((ChildAlignment) other).alignment.equals(alignment);
        }

        @Override
        public int hashCode() {
            return alignment.hashCode();
        }
    }
}
