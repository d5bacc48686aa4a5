package unnamed

/** A camera's zoom (camera-pipe's ZoomCompat): the ratio range, the request keys it sets and its default. */
interface ZoomCompat {
    fun minZoomRatio(): Float

    fun maxZoomRatio(): Float

    /** Declares the capture request keys the zoom sets. */
    fun declareKeys(control: RequestControl): PendingUpdate

    /** Sets the default zoom (ratio 1.0); null when the camera can't have it. */
    fun applyDefaultZoom(control: RequestControl): PendingUpdate?
}
