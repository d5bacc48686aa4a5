package unnamed

/** Which way a pager steps: one page back or one page on. */
enum class ScrollDirection { BACKWARD, FORWARD }
