/*
 * Defines the database class: its open delegate is built around this instance, and its
 * invalidation tracker watches the document and page tables.
 */
package io.github.dralera.folio.core.data.db

import unnamed.DocumentSchemaDelegate
import unnamed.FolioOpenCallback
import unnamed.InvalidationTracker
import unnamed.RoomDatabaseRef

/** The Room database of documents and pages (version 1). */
class FolioDatabase_Impl : RoomDatabaseRef() {
    override fun createOpenDelegate(): DocumentSchemaDelegate = FolioOpenCallback(this)

    /**
     * Queries observing either table are invalidated when it changes.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker("document", "page")
}
