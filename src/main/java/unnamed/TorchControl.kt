package unnamed

import kotlinx.coroutines.Deferred

/** A camera's torch control (TorchControl): setTorch switches it to state (0 off, 2 on as flash). */
interface TorchControl {
    fun setTorch(state: Int): Deferred<Any?>

    companion object {
        /** setTorchAsync$default: bits of mask leave out the optional arguments (none are used here). */
        @JvmStatic
        fun d(control: TorchControl, state: Int, mask: Int): Deferred<Any?> = control.setTorch(state)
    }
}
