package unnamed

import android.os.Bundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine as combineFlows

/** Small factories the merged classes share: the float converter of animations, bundles, flow combining. */
object Builders {
    /** Converts a float to and from the one-element vector an animation works on. */
    object FloatConverter {
        fun convertToVector(value: Float): FloatArray = floatArrayOf(value)

        fun convertFromVector(vector: FloatArray): Float = vector[0]
    }

    @JvmField val floatConverter = FloatConverter

    @JvmStatic
    fun bundleOf(): Bundle = Bundle(0)

    /** Emits [block]'s result for the latest values of [flows] each time one of them emits, once all have. */
    @JvmStatic
    suspend fun combine(collector: FlowCollector<Any?>, block: CombineBlock, flows: Array<Flow<Any?>>) {
        combineFlows(flows.asList()) { it }.collect { values -> block.invoke(collector, values) }
    }
}
