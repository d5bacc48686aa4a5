package unnamed

// The argument types of BrightnessGestureHandler's other constructors, which it only stores.

/** Where a selection's layout comes from: its root. */
interface LayoutSource {
    val root: Any?
}

/** Handles a selection made in a layout. */
interface SelectionHandler

/** The first and the second of two selectors a layout source is paired with. */
object FirstSelector

object SecondSelector

/** The parts a dual-output node is built from: its primary and secondary inputs, the group and the config. */
interface PrimaryComponent

interface SecondaryComponent

interface ComponentGroup

interface ComponentConfig
