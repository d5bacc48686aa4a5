package unnamed

/** Where an item's marker sits against its text. */
enum class ItemAlignment { Top, Center, Baseline }
