package unnamed

import java.util.UUID

object Ids {
    /** A new random id for a document or page. */
    @JvmStatic
    fun newId(): String = UUID.randomUUID().toString()
}
