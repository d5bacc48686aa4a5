package unnamed

/** A modifier node that works through other nodes (DelegatingNode): the first of them, linked on by child. */
open class DelegatingUiNode : BaseController() {
    @JvmField var delegate: BaseController? = null
}
