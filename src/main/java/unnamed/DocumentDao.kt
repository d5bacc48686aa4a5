package unnamed

/** Room's DocumentDao: the document table's statements run on [database]; the upsert binds through RecordEncoder(0). */
class DocumentDao(@JvmField val database: RoomDatabaseRef) {
    @JvmField val upsertHolder = ValueHolder2(RecordEncoder(0), 0)
}
