package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow of the app's models read from a table (MappedFlow), as the page editor follows a document's pages. */
interface FileStream : Flow<Any?>
