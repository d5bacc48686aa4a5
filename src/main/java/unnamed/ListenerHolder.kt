package unnamed

/** What a screen's messages are shown on (MessageHostState is one), as the spec effects name it. */
abstract class ListenerHolder
