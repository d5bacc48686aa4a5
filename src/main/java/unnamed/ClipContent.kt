package unnamed

import android.content.ClipData

/** What the clipboard holds: its primary clip. */
class ClipContent(@JvmField val clipData: ClipData)
