package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * What an action is run with; null when it is run alone. As a coroutine's context (a channel's
 * undelivered element handler gets it), kotlin's CoroutineContext.
 */
public interface ExecutionContext extends CoroutineContext {
}
