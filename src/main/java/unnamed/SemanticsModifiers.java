/*
 * Adds a semantics element to a modifier chain. The element keeps the properties block and the
 * merge flag, and applySemantics runs that block on the receiver it is given, which sets the
 * node's properties.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Modifier.semantics: properties, set by a block on the node's SemanticsReceiver. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new Element(mergeDescendants, properties));
    }

    static final class Element implements Modifier.Semantics {
        final boolean mergeDescendants;
        final Function1 properties;

        Element(boolean mergeDescendants, Function1 properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }

        @Override
        public void applySemantics(SemanticsReceiver receiver) {
            // The block's own return value is dropped; only what it sets on the receiver counts.
            properties.invoke(receiver);
        }

        @Override
        public boolean equals(Object other) {
            // Two elements are equal only when both their blocks are equal and their merge flags
            // match.
            return other instanceof Element && ((Element) other).properties.equals(properties)
                    && ((Element) other).mergeDescendants == mergeDescendants;
        }

        @Override
        public int hashCode() {
            // Hashes on the block alone; equal elements have equal blocks, so they still hash
            // alike.
            return properties.hashCode();
        }
    }
}
