package unnamed

/** Which pass a layout node waits for (the measure/layout delegate's buckets, in this order). */
enum class InvalidationKind { LookaheadMeasure, LookaheadPlacement, Measurement, Placement }
