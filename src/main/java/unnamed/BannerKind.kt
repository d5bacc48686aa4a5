package unnamed

/** How a status banner on the result screen looks: the target was met, or a warning. */
enum class BannerKind { SUCCESS, WARNING }
