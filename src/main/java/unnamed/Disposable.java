package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** Something that can be disposed of once (kotlinx.coroutines' DisposableHandle). */
public interface Disposable extends DisposableHandle {
}
