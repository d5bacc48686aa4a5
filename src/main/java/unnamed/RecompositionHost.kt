package unnamed

import kotlinx.coroutines.flow.Flow

/** What runs a view tree's recompositions (a Recomposer): its state as a flow, ShutDown first. */
interface RecompositionHost {
    val state: Flow<Any?>
}
