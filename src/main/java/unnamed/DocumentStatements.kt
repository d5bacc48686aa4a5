package unnamed

/** The binding of a document row for the DAO's UPDATE (split from TypefaceResolver, lines moved unchanged). */
object DocumentStatements {
        /**
         * Binds a DocumentEntity to statement slots 1 to 20; nullable fields bind SQL NULL, and
         * booleans bind 1 or 0.
         */
        @JvmStatic
        fun writeFields(statement: SqlStatement, o: Any?) {
            val record = o as DocumentEntity
            statement.bindText(record.id, 1)
            statement.bindText(record.title, 2)
            statement.bindText(record.status, 3)
            statement.bindLong(record.createdAt, 4)
            statement.bindLong(record.updatedAt, 5)
            statement.bindText(record.expFormat, 6)
            statement.bindText(record.expPageSize, 7)
            statement.bindText(record.expOrientation, 8)
            statement.bindText(record.expMargin, 9)
            statement.bindText(record.expQuality, 10)
            val size = record.expTargetBytes
            if (size == null) {
                statement.bindNull(11)
            } else {
                statement.bindLong(size, 11)
            }
            val checksum = record.outFormat
            if (checksum == null) {
                statement.bindNull(12)
            } else {
                statement.bindText(checksum, 12)
            }
            val etag = record.outPath
            if (etag == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(etag, 13)
            }
            val lastModified = record.outSize
            if (lastModified == null) {
                statement.bindNull(14)
            } else {
                statement.bindLong(lastModified, 14)
            }
            val status = record.outPages
            if (status == null) {
                statement.bindNull(15)
            } else {
                statement.bindLong(status.toLong(), 15)
            }
            val expiresAt = record.outTarget
            if (expiresAt == null) {
                statement.bindNull(16)
            } else {
                statement.bindLong(expiresAt, 16)
            }
            val pinned = record.outTargetMet
            // A null pinned stays NULL rather than being stored as 0, keeping "unknown" apart from
            // "false".
            val pinnedFlag: Int? = if (pinned != null) (if (pinned) 1 else 0) else null
            if (pinnedFlag == null) {
                statement.bindNull(17)
            } else {
                statement.bindLong(pinnedFlag.toLong(), 17)
            }
            val syncedAt = record.outAt
            if (syncedAt == null) {
                statement.bindNull(18)
            } else {
                statement.bindLong(syncedAt, 18)
            }
            statement.bindLong((if (record.exportInterrupted) 1 else 0).toLong(), 19)
            // The id is bound again at slot 20, after all nineteen column values.
            statement.bindText(record.id, 20)
        }
}
