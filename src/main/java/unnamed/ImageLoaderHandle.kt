package unnamed

/** The image loader a request service works for. */
interface ImageLoaderHandle
