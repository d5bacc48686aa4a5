package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.intrinsics.intercepted

/** Keeps the anchors attached to a layout while their coroutines run. */
class LayoutCoordinator {
    @JvmField val anchors = CopyOnWriteArrayList<AnchorInfo>()
}

/** Something a layout is anchored to. */
interface AnchorInfo

object Coordinators {
    /** Attaches [anchor] to [coordinator] until the calling coroutine is cancelled; never returns otherwise. */
    @JvmStatic
    fun attach(coordinator: LayoutCoordinator, anchor: AnchorInfo, cont: Continuation): Any? {
        val waiter = Awaiter(1, cont.intercepted())
        waiter.initCancellability()
        coordinator.anchors.add(anchor)
        waiter.invokeOnCancellation { coordinator.anchors.remove(anchor); UnitValue.instance }
        return waiter.getResult()
    }
}
