package unnamed

/** CameraX's use-case targets (PREVIEW 1, VIDEO_CAPTURE 2, IMAGE_CAPTURE 4) as a readable name. */
object TargetNames {
    @JvmStatic
    fun describe(targets: Int): String {
        val names = ArrayList<String>()
        if (targets and 1 != 0) names.add("PREVIEW")
        if (targets and 2 != 0) names.add("VIDEO_CAPTURE")
        if (targets and 4 != 0) names.add("IMAGE_CAPTURE")
        return names.joinToString("|")
    }
}
