package unnamed

/** Where an export's pages come from; the store that holds one runs its file work on the given dispatchers. */
interface ExportSource
