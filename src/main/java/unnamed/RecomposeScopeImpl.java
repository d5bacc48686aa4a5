package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A restart group that can be run again on its own: block reruns the composable that opened it
 * with the composer and the changed flags. States read while it runs invalidate it when written.
 */
public final class RecomposeScopeImpl {
    public final Composer composer;
    /** The group it reruns; null once the group has left the composition. */
    Composer.Group group;
    public Object anchor;
    public Function2 block;
    public int flags;
    boolean invalid;
    /** Set while it runs because it was invalid: then its body may not be skipped. */
    boolean recomposing;

    RecomposeScopeImpl(Composer composer) {
        this.composer = composer;
    }

    public boolean getValid() {
        return group != null && block != null;
    }

    void start() {
        recomposing = invalid;
        invalid = false;
        composer.recomposer.reading.add(this);
    }

    void finish() {
        composer.recomposer.reading.remove(composer.recomposer.reading.size() - 1);
    }

    /** The composition it belongs to. */
    public Composer getOwner() {
        return composer;
    }

    /** Asks for this scope to be run again on the next frame. */
    public void invalidate() {
        if (group != null) {
            invalid = true;
            composer.recomposer.schedule(this);
        }
    }

    int depth() {
        int depth = 0;
        for (Composer.Group g = group; g != null; g = g.parent) {
            depth++;
        }
        return depth;
    }
}
