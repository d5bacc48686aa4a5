package unnamed

import android.hardware.camera2.CameraManager

/** The camera ids the CameraManager lists, with the last list kept (cachedIds, under lock). */
class EntryHolder(@JvmField val managerSource: CameraCallbackSource, @JvmField val threads: CameraThreads) {
    @JvmField val lock = Any()
    @JvmField var cachedIds: ArrayList<*>? = null

    /** Asks the CameraManager for the camera ids and keeps them; null when it cannot answer. */
    fun queryIds(): ArrayList<*>? {
        val ids = try {
            ArrayList((managerSource.get() as CameraManager).cameraIdList.asList())
        } catch (e: Exception) {
            return null
        }
        synchronized(lock) { cachedIds = ids }
        return ids
    }
}
