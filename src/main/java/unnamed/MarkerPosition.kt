package unnamed

/** Whether an item's marker is drawn inside or outside its text's indent. */
enum class MarkerPosition { Inside, Outside }
