package unnamed

/** A camera's modifier node: a node (NodeBase) whose scope launches its camera work while attached. */
class CameraNode : NodeBase()
