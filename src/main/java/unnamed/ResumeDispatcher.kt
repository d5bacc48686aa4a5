/*
 * A flow collector whose kind picks one of four behaviours, each branch casting the three untyped
 * slots to its own types.
 */
package unnamed

import unnamed.FlowHandler as Collector

class ResumeDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte
) : Collector {
    override suspend fun collect(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Kind 0 sets the holder to the stored two-argument function applied to the
                // input's current read and state value, or to false when disabled.
                val enabled = value as Boolean
                val input = second as TrackedInput
                (first as StateHolder).value = if (enabled) {
                    ((third as ValueHolder).value as (Any?, Any?) -> Any?).invoke(
                        input.source.read(),
                        input.state.value
                    ) as Boolean
                } else {
                    false
                }
            }

            // Kind 1 drops values while the suspend predicate in third returns true, and matched
            // records that it has failed.
            1 -> {
                val downstream = second as Collector
                val matched = first as BooleanBox
                if (matched.isSet) {
                    downstream.collect(value)
                } else if (!((third as suspend (Any?) -> Any?).invoke(value) as Boolean)) {
                    // once the predicate fails, every later value passes through
                    matched.isSet = true
                    downstream.collect(value)
                }
            }

            // Kind 2 passes the value and all three slots to RoomQueryCollector.
            2 -> RoomQueryCollector(first, second, third).emit(value)

            else -> {
                val downstream = first as Collector
                val snapshot = value as LayoutSnapshot
                // Null coordinates fall back to wrapping the layout source's root; the emitted
                // result is always flagged true.
                val resolvedSize = snapshot.coordinates ?: run {
                    ParamUtils.instance
                    CommonUtils.wrap((second as LayoutSource).root)
                }
                downstream.collect(
                    LayoutResult(
                        true,
                        resolvedSize,
                        snapshot.bounds,
                        snapshot.extras,
                        third as Placement
                    )
                )
            }
        }
    }
}
