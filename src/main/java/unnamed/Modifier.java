package unnamed;

import java.util.List;

/**
 * An ordered chain of elements that decorate a layout node: layout (size, padding), drawing,
 * pointer input and semantics. then() appends; the elements apply outermost first.
 */
public interface Modifier extends Modifier2, vd2 {
    /** then under the name some callers use. */
    default Modifier f(Modifier other) {
        return then(other);
    }

    default Modifier then(Modifier other) {
        if (other == EmptyModifier.INSTANCE) {
            return this;
        }
        return new Combined(this, other);
    }

    /** Adds this chain's elements to out, in order. */
    default void addElementsTo(List<Modifier> out) {
        out.add(this);
    }

    /** Two chains one after the other. */
    final class Combined implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        public Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void addElementsTo(List<Modifier> out) {
            outer.addElementsTo(out);
            inner.addElementsTo(out);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined && ((Combined) other).outer.equals(outer) && ((Combined) other).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + inner.hashCode();
        }
    }

    /** Changes the size of what follows it in the chain and where that is placed. */
    interface Layout extends Modifier {
        MeasureScope.Result measure(MeasureScope scope, Placeable.Measurable next, long constraints);
    }

    /** Draws in the bounds of what follows it; calls scope.drawContent() to draw that. */
    interface Draw extends Modifier {
        void draw(DrawScope scope);
    }

    /** Sets semantics properties (text, click action...) of its node. */
    interface Semantics extends Modifier {
        void applySemantics(SemanticsReceiver receiver);
    }
}
