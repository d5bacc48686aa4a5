/*
 * Forwards collection from `source` to a receiver wrapped in a TransformingCollector. `kind` 0
 * uses mode 2 and every other kind uses mode 3, and each path has its own continuation class. Both
 * paths are the same two-label suspend state machine: label 0 starts collecting and label 1
 * resumes after the upstream call suspended.
 */
package unnamed

class SuspendCollector : FlowSource {
	val kind:Byte
	val source: UpstreamSource
	
	constructor(stateFlow: UpstreamSource, byte: Byte) {
		this.kind=byte
		this.source=stateFlow
	}
	override fun collect(
		receiver: ValueCollector,
		continuation: Continuation
	): Any? {
		when (kind.toInt()) {
			0 -> {
				val u: PrimaryCollectContinuation
				// The sign bit in `label` marks a resumption of this call: it is cleared and the
				// continuation is reused. Otherwise a new continuation wraps the caller's.
				if (continuation is PrimaryCollectContinuation && continuation.label and Int.MIN_VALUE != 0) {
					u = continuation
					u.label = u.label - Int.MIN_VALUE
				} else {
					u = PrimaryCollectContinuation(
						this,
						continuation)
				}
				val result = u.result
				when (u.label) {
					0 -> {
						ResultUtils.throwOnFailure(
							result
						)
						val state = TransformingCollector(
							receiver,
							2
						)
						// The label is set before the call, so a suspension resumes in branch 1.
						u.label = 1
						if (source.collect(
								state,
								u
							) ===
							CoroutineSingletons.COROUTINE_SUSPENDED
						)
							return CoroutineSingletons.COROUTINE_SUSPENDED
						
					}
					
					1 -> {
						ResultUtils.throwOnFailure(
							result
						)
					}
					
					else -> {
						// Any label other than 0 or 1 is treated as an illegal resume and raises
						// an error.
						StateErrors.raise(
							"call to 'resume' before 'invoke' with coroutine"
						)
						return null
					}
				}
				
				return UnitValue.INSTANCE
			}
			else -> {
				val u: AlternateCollectContinuation
				// Same resumption check as the kind-0 path, using the alternate continuation type
				// so the two paths never share state.
				if (continuation is AlternateCollectContinuation && continuation.label and Int.MIN_VALUE != 0) {
					u = continuation
					u.label = u.label - Int.MIN_VALUE
				} else {
					u = AlternateCollectContinuation(
						this,
						continuation
					)
				}
				val result = u.result
				when (u.label) {
					0 -> {
						ResultUtils.throwOnFailure(
							result
						)
						val state = TransformingCollector(
							receiver,
							3
						)
						u.label = 1
						if (source.collect(
								state,
								u
							) ===
							CoroutineSingletons.COROUTINE_SUSPENDED
						)
							return CoroutineSingletons.COROUTINE_SUSPENDED
						
					}
					
					1 -> {
						ResultUtils.throwOnFailure(
							result
						)
					}
					
					else -> {
						StateErrors.raise(
							"call to 'resume' before 'invoke' with coroutine"
						)
						return null
					}
				}
				
				return UnitValue.INSTANCE
			}
		}
	}
}
