package unnamed

/** How often an offer may be shown: at least intervalMillis apart. */
enum class OfferFrequency(@JvmField val intervalMillis: Long) {
    EVERY_LAUNCH(0L),
    DAILY(24L * 60 * 60 * 1000),
    WEEKLY(7L * 24 * 60 * 60 * 1000),
}
