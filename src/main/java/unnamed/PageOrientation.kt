package unnamed

/** Page orientation; AUTO follows the image's shape. */
enum class PageOrientation { AUTO, PORTRAIT, LANDSCAPE }
