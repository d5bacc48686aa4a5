package unnamed

/** How a ScopedWork's batch is worked: over the bridge and the channel's owner, acknowledged through options. */
fun interface WorkStrategy {
    suspend fun run(bridge: Any?, channelOwner: Any?, options: WorkOptions): Any?
}
