package unnamed

suspend fun resourceUseCoroutine(names: List<String>, owner: FrameTimer, index: Int) {
    LocalLoggerFactory.isLoggable("CXCP", 3)
    NameLoader.load(names)
    LocalLoggerFactory.isLoggable("CXCP", 3)
    LocalLoggerFactory.isLoggable("CXCP", 3)
        // use closes the opened resource even when update throws.
        owner.provider.current().open().use { resource ->
            val value = resource as OpenedResource
            LocalLoggerFactory.isLoggable("CXCP", 3)
            value.update(index == 0)
            LocalLoggerFactory.isLoggable("CXCP", 3)
        }
}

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
