/*
 * Ends text composition by setting the buffer's composition start and end to -1. All instances are
 * equal and share one hash taken from the class.
 */
package unnamed;

public final class FinishCompose implements FinishComposingTextCommand {

    @Override
    public final void apply(final TextBuffer buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof FinishCompose;
    }

    @Override
    public final int hashCode() {
        return ClassReflection.kotlinClassOf(FinishCompose.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
