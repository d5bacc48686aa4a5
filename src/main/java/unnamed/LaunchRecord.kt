package unnamed

/** When an offer was last shown (epoch millis; null: never) and how often it may be shown. */
class LaunchRecord(@JvmField val lastShownAt: Long?, @JvmField val frequency: OfferFrequency)
