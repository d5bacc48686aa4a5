package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Imports shared images into a new document: filesService (the PageStore that adds pages) makes
 * the document and its pages; messages (a string resource and its arguments) and the result go to
 * the screen through events.
 */
class FileLookupController(@JvmField val filesService: PageStore) : ViewModelBase() {
    @JvmField val events = Channel<Any?>(Channel.UNLIMITED)

    /** A message the screen shows: the string resource id and its format arguments. */
    class Message(@JvmField val resId: Int, @JvmField val args: Array<out Any?>)

    suspend fun showMessage(resId: Int, args: Array<out Any?>) {
        events.send(Message(resId, args))
    }
}
