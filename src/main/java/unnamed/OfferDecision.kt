package unnamed

/** An offer is to be shown. */
enum class OfferDecision {
    OFFER,
}
