package unnamed

/**
 * Marks a handler that takes pointer events from the interop filter (onPointerEvent).
 */
interface PointerModifier
