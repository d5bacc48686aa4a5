package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** Something that can be disposed of once (kotlinx.coroutines' DisposableHandle). */
public interface Disposable extends DisposableHandle {
    /** Something that holds nothing to let go of (a component) is disposed of as it is. */
    @Override
    default void dispose() {
    }

    /** The settings' store as a view-model component names its factory binding (the settings repository). */
    interface Factory {
    }
}
