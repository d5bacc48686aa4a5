package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow that buffer and flowOn operators fuse into instead of wrapping (kotlinx's FusibleFlow). */
interface FusableFlow : Flow<Any?>
