package unnamed

/** The settings a text classifier is made with (which text it classifies for the selection's smart actions). */
interface SelectionSettings
