package unnamed

/** A modifier node that hands its work to other nodes: the first delegate here (i0), the rest linked by child. */
open class DelegatingNode : BaseController() {
    @JvmField var i0: BaseController? = null

    var delegate: BaseController?
        get() = i0
        set(value) {
            i0 = value
        }
}
