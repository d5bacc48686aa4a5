package unnamed

/** A row of table page (Room entity), in the order of its columns. */
data class PageRecord(
    val id: String,
    val documentId: String,
    val orderIndex: Int,
    val sourceId: String,
    val corners: String?,
    val autoCorners: String?,
    val rotation: Int,
    val mode: String,
    val brightness: Float,
    val contrast: Float,
    val status: String,
    val editVersion: Long,
    val createdAt: Long,
    val deletedAt: Long?,
) {
    /** The page's id, as the settings rows name it. */
    fun g(): String = id
}
