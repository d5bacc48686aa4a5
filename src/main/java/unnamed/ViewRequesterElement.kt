package unnamed

/** Modifier.bringIntoViewRequester(requester): the element holding the requester. */
class ViewRequesterElement(@JvmField val requester: ViewRequester) : Modifier
