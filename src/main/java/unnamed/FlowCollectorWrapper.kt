/*
 * Collects a flow with one of four emit behaviours chosen by kind: skip repeated values before
 * forwarding, forward while a condition holds, capture the first matching value, or route
 * interaction events to a node. The secondary constructors fix kinds 0 and 2, and only the primary
 * constructor can set another kind. Kinds 1 and 2 end collection by throwing FlowAbortException
 * that carries this wrapper.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectorWrapper(
    private val stateHolder: Any?,
    private val delegate: Any?,
    private val kind: Byte
) : StateAnvilFrameMetrics {
    constructor(
        source: UpstreamFlow,
        stateHolder: ValueRef,
        delegate: StateAnvilFrameMetrics
    ) : this(stateHolder, delegate, 0)

    constructor(
        predicate: SuspendFunction2,
        stateHolder: ValueRef
    ) : this(stateHolder, predicate, 2)

    // kind selects which of the collector behaviours runs
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                with(stateHolder as ValueRef) {
                    // NO_VALUE marks that nothing was stored yet, so the first value always
                    // passes; later values pass only when unequal to the last one, e.g. 1, 1, 2
                    // forwards 1 then 2.
                    if (element === FlowMarkers.NO_VALUE || !Objects2.areEqual(element, value)) {
                        element = value
                        (delegate as StateAnvilFrameMetrics).emit(value)
                    }
                }
            }

            1 -> {
                val predicate = stateHolder as SuspendCondition
                // A false result stops collection, so no value after the first failing one is
                // forwarded.
                if (!(predicate.invoke(value) as Boolean)) {
                    throw FlowAbortException(this)
                }
                (delegate as StateAnvilFrameMetrics).emit(value)
            }

            2 -> {
                val predicate = delegate as SuspendFunction2
                if (predicate.invoke(value) as Boolean) {
                    (stateHolder as ValueRef).element = value
                    throw FlowAbortException(this)
                }
            }

            else -> {
                val interaction = value as InteractionEvent
                val node = stateHolder as InteractionNode
                // A pointer interaction is handled at once if the node is attached and is queued
                // in pendingInteractions otherwise.
                if (interaction is PointerInteraction) {
                    if (node.isAttached) {
                        node.handleInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = delegate as CoroutineScope
                    var handler = node.indicationHandler
                    // The handler is built once on first need, and the node is invalidated before
                    // the handler is stored.
                    if (handler == null) {
                        handler = IndicationHandler(node.source, node.options)
                        Objects2.invalidate(node)
                        node.indicationHandler = handler
                    }
                    handler.handle(interaction, scope)
                }
            }
        }
    }
}
