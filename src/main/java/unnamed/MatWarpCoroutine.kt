/*
 * Yields warp, mask and release requests for src and dst, in that order; each yield suspends until
 * the sequence's consumer asks for the next element.
 */
package unnamed

import kotlin.sequences.SequenceScope
import org.opencv.core.Mat

suspend fun SequenceScope<Any?>.matWarp(
  scale: Double,
  activity: MatTracker,
  src: Mat,
  dst: Mat
) {
  yield(MatWarpRequest(scale, activity, src, dst))
  yield(MatMaskRequest(activity, src, dst, 9))
  yield(MatReleaseRequest(activity, src, 0))
}
