package unnamed

import android.content.Context

/** An image load request (Coil's ImageRequest): here the context the loaded image is shown in. */
class LoadRequest(@JvmField val context: Context)
