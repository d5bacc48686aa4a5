/*
 * Loads the given names, then opens the owner's current resource and updates it with whether index
 * is zero.
 */
package unnamed

suspend fun resourceUseCoroutine(names: List<String>, owner: FrameTimer, index: Int) {
    LocalLoggerFactory.isLoggable("CXCP", 3)
    NameLoader.load(names)
    LocalLoggerFactory.isLoggable("CXCP", 3)
    LocalLoggerFactory.isLoggable("CXCP", 3)
        // use closes the resource even when update throws.
        owner.provider.current().open().use { resource ->
            val value = resource as OpenedResource
            LocalLoggerFactory.isLoggable("CXCP", 3)
            value.update(index == 0)
            LocalLoggerFactory.isLoggable("CXCP", 3)
        }
}
