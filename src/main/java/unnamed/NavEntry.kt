package unnamed

/** A back-stack entry: the view-model store it owns, and whether it is being let go. */
class NavEntry(@JvmField val owner: ProviderSource) {
    @JvmField var isReleasing = false
}
