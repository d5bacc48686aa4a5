package unnamed

/** A modifier node that hands its work to other nodes: the first delegate here, the rest linked by child. */
open class DelegatingNode : BaseController() {
    @JvmField var delegate: BaseController? = null
}
