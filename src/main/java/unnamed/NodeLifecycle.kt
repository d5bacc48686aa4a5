package unnamed

/** A node applier whose nodes are reused (Compose's ComposeNodeLifecycleCallback: recycleNode is the reuse). */
interface NodeLifecycle
