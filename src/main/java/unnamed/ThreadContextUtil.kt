package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** The thread-context elements of a context, which ContextSwitch installs while a block runs in it. */
object ThreadContextUtil {
    @JvmStatic
    fun elementsOf(context: CoroutineContext): List<ThreadContextElement<*>> =
        context.fold(ArrayList()) { list, element ->
            if (element is ThreadContextElement<*>) list.add(element)
            list
        }
}
