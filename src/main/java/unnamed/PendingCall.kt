package unnamed

/** Compose's FrameAwaiter: on a frame, [block] runs with the frame time and its result resumes [awaiter]. */
class PendingCall(@JvmField var block: Function1<Any?, Any?>?, @JvmField var awaiter: Awaiter?)
