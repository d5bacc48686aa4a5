package unnamed

/** Work asked for when a shown dialog or sheet is dismissed (DismissOnceAction runs it in its scope). */
fun interface DismissRequest {
    suspend fun run()
}
