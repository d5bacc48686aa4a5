package unnamed

/** A drag's start: a suspend function of the press (a Change) in compiled form (change, continuation). */
interface DragCallback : SuspendFunction2
