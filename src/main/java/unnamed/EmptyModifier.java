/*
 * The identity of modifier chaining: joining it with another modifier yields that modifier, and
 * flattening a chain adds nothing for it.
 */
package unnamed;

import java.util.List;

/** The modifier with no elements, where chains start. */
public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public void addElementsTo(List<Modifier> out) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
