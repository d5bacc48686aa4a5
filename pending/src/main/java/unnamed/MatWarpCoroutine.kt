package unnamed

import org.opencv.core.Mat

suspend fun IteratorWrapper.matWarp(
  scale: Double,
  activity: MatTracker,
  src: Mat,
  dst: Mat
) {
  // Requests are emitted in this order: warp, then mask, then release.
  emit(MatWarpRequest(scale, activity, src, dst))
  emit(MatMaskRequest(activity, src, dst, 9))
  emit(MatReleaseRequest(activity, src, 0))
}
