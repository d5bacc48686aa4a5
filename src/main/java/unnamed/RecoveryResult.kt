package unnamed

/** What a start-up recovery reports: pages made ready, removed, and files deleted. */
interface RecoveryResult
