/*
 * Runs a progress update as a suspend state machine keyed by `state`. A positive `progress`
 * animates the controller from its current value to `progress`. Zero runs a locked update towards
 * `key`, but only when an animation is pending and either the target or the current value differs
 * from `key`. Negative values do neither and return at once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProgressCoroutine(
	val progress: Float,
	val controller: ProgressController,
	val key: StateKey, cg: Continuation?
) : SuspendLambda(2, cg), TwoArgFunction {
	/**
	 * Label: 0 means first entry, 1 means resumed after `animateTo`, and 2 means resumed after the
	 * locked update.
	 */
	var state:Byte=0
	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p2 as Continuation,
			p1 as CoroutineScope
		) as
			ProgressCoroutine
			).invokeSuspend(
			UnitValue.INSTANCE
		)
	}
	override fun create(completion: Continuation?, value: Any?): Continuation{
		return ProgressCoroutine(progress,
			controller, key,completion)
	}
	override fun invokeSuspend(result: Any?): Any? {
		when(state.toInt()) {
			0 -> {
				ResultUtils.throwOnFailure(
					result
				)
				// A resumption in state 1 reaches the zero check below and skips it, because
				// `progress` is positive.
				if (progress > 0.0f) {
					this.state = 1
					if (controller.animateTo(
							progress,
							controller.currentValue.getValue(),
							this
						) ===
						CoroutineSingletons.COROUTINE_SUSPENDED
					)
						return CoroutineSingletons.COROUTINE_SUSPENDED
				}
			}
			
			1 -> {
				ResultUtils.throwOnFailure(
					result
				)
			}
			
			2 -> {
				ResultUtils.throwOnFailure(
					result
				)
				return UnitValue.INSTANCE
			}
			
			else -> {
				StateErrors.raise(
					"call to 'resume' before 'invoke' with coroutine"
				)
				return null
			}
		}
		if (progress == 0.0f) {
			this.state = 2
			val pendingAnimation = controller.pendingAnimation
			if (pendingAnimation != null) {
				val target = controller.targetValue.getValue()
				// Only update when either value differs from the key.
				if (!CommonUtils.areEqual(target, key) ||
					!CommonUtils.areEqual(controller.currentValue.getValue(), key)
				) {
					// Runs under the controller's mutex, so it cannot interleave with other locked
					// updates on the same controller.
					if (MutexRunner.runLocked(
							controller.mutex,
							LockedUpdate(
								controller,
								key,
								pendingAnimation,
								null, 3
							),
							this
						) ===
						CoroutineSingletons.COROUTINE_SUSPENDED
					)
						return CoroutineSingletons.COROUTINE_SUSPENDED
				}
			}
		}
		return UnitValue.INSTANCE
	}
}
