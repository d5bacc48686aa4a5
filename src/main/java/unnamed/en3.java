/*
 * Forwards to SemanticsModifiers.semantics, passing the vd2 receiver on as a Modifier.
 */
package unnamed;

/** Modifier.semantics under its shrunk holder. */
public final class en3 {
    private en3() {
    }

    public static Modifier a(vd2 modifier, boolean mergeDescendants, je1 properties) {
        return SemanticsModifiers.semantics((Modifier) modifier, mergeDescendants, properties);
    }
}
