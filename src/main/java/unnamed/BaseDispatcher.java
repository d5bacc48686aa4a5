package unnamed;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A kotlinx dispatcher that runs its tasks somewhere it can close (an executor's dispatcher):
 * subclasses dispatch with the context as a Context.
 */
public abstract class BaseDispatcher extends CoroutineDispatcher implements Closeable {
    public abstract void dispatch(Context context, Runnable block);

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        dispatch(Context.of(context), block);
    }

    @Override
    public abstract void close();
}
