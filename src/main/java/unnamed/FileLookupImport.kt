package unnamed

/** The import of shared images into a new document, with its messages (split from ResourceUseCoroutine.kt, lines moved unchanged). */
internal suspend fun resourceUseCoroutine(resource: FileLookupController, names: List<String>) {
    val filesService = resource.filesService
    val files = names.map { FileRef(it) }
    // A null lookup returns silently, with no message and no event; a failure shows the message
    // first.
    val file = when (val lookupRegion = filesService.lookupRegion(files)) {
        null -> return
        is Failure -> {
            resource.showMessage(2131755188, arrayOf<Any>(100))
            return
        }
        is Success -> lookupRegion.value as RegionResult
        else -> throw NoWhenBranchMatchedException()
    }
    val requestedSizes = file.stats
    val requestedBits = requestedSizes.skipped
    val requestSizesChanged = requestedBits > 0

    // Only a count above zero shows the message; the result event below is sent either way.
    if (requestSizesChanged) {
        resource.showMessage(2131755188, arrayOf<Any>(100))
    }

    resource.events.send(ResultEvent(file.items))
}
