package unnamed

/** A drag's end, run once the pointer is up. */
interface EndCallback : FrameSource2
