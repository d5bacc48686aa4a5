package unnamed

import java.util.ArrayDeque

/** Delivers a session's phases: the phases queued so far and the registrations told of them. */
class Dispatch {
    @JvmField val queue = ArrayDeque<Phase>()
    @JvmField val registrations: MutableList<Registration> = ArrayList()
}
