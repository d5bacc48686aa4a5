package unnamed

/** The platform's accessibility side as Compose asks it (how long a message may stay). */
interface AccessibilityHelper
