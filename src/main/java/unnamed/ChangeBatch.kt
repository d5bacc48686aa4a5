package unnamed

/** The pointer changes of one input event by pointer id (Compose's InternalPointerEvent), with the event. */
class ChangeBatch(@JvmField val changes: LongKeyMap, @JvmField val event: RawPointerEvent)
