package unnamed

import kotlinx.coroutines.Deferred

/** A camera's torch control (TorchControl): setTorch switches it to state (0 off, 2 on as flash). */
interface i94 {
    fun setTorch(state: Int): Deferred<Any?>

    companion object {
        /** setTorchAsync$default: bits of mask leave out the optional arguments (none are used here). */
        @JvmStatic
        fun d(control: i94, state: Int, mask: Int): Deferred<Any?> = control.setTorch(state)
    }
}
