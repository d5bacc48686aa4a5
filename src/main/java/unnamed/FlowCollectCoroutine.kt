/*
 * Runs one of three suspendable jobs picked by `kind`: kind 0 waits `delayMillis` on a
 * DelayOwner's clock, kind 1 delays and then shuts a SessionController down, and any other kind
 * animates an AnimatableValue towards a target built from `delayMillis`. `invoke` builds a fresh
 * copy through `create` and starts it, and `invokeSuspend` then runs as a two-step state machine
 * with `started` as its label. The first entry starts the suspending call. If that call suspends,
 * the resumption skips straight past it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectCoroutine : SuspendLambda, TwoArgFunction {
	/**
	 * False on first entry. It is set before each suspending call, so a later `invokeSuspend` only
	 * rethrows a failed result and carries on after the call.
	 */
	var started:Boolean = false
	val kind:Byte
	val delayMillis:Long
	val target:Any?
	
	constructor(delayMillis:Long,
		disposableHandle: SessionController, continuation:Continuation?,
	) : super(2, continuation) {
		this.kind=1
		this.target=disposableHandle
		this.delayMillis=delayMillis
	}

	constructor(
		target: Any?, delayMillis:Long,
		continuation: Continuation?, kind: Byte
		) : super(2, continuation) {
		this.kind = kind
		this.target=target
		this.delayMillis=delayMillis
	}
	
	/**
	 * Each invocation runs on a new instance from `create`, so `started` from an earlier run never
	 * leaks into a new one.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p2 as Continuation,
			p1 as CoroutineScope
		) as
			FlowCollectCoroutine
			).invokeSuspend(
			UnitValue.INSTANCE
		)
	}
	/**
	 * Copies `kind`, `target` and `delayMillis` into a new instance with `started` reset. `target`
	 * must hold the type that matches `kind`, or the cast throws.
	 */
	override fun create(completion: Continuation?, value: Any?): Continuation{
		return when (kind.toInt()) {
			0 -> {
				FlowCollectCoroutine(
					target as
					DelayOwner,delayMillis, completion, 0
					)	
			}
			1 -> {
				FlowCollectCoroutine(
					delayMillis,
					target as
						SessionController, completion
				)
			}
			else -> {
				FlowCollectCoroutine(
					target as AnimatableValue,
					delayMillis, completion, 2
				)
			}
		}
	}
	override fun invokeSuspend(result: Any?): Any? {
		when(kind.toInt()) {
			0->{
				if(started){
					ResultUtils.throwOnFailure(result)
				}else{
					ResultUtils.throwOnFailure(result)
					val clock =
						(target as DelayOwner).clock
					started = true
					if (clock.await(
							delayMillis,
							this
						) === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
				}

			return		UnitValue.INSTANCE
			}
			1 ->{
				if(started){
					ResultUtils.throwOnFailure(result)
				}else{
					ResultUtils.throwOnFailure(result)
					started = true
					if (Delays.delay(delayMillis,
							this
						) === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
				}
				// Runs after the delay, whether it completed at once or through a resumption.
				val session = target as SessionController
				// The check and the shutdown run under the session lock, so a session that is
				// closed, RELEASING or RELEASED is left alone and the three teardown calls run at
				// most once per check.
				synchronized(session.lock) {
					if (!session.isClosed() &&
						!session.state.equals(SessionState.RELEASING) &&
						!session.state.equals(SessionState.RELEASED)
					) {
						session.toString()
						session.watchdog.stop()
						session.finish()
						session.cleanup()
					}
				}
				return UnitValue.INSTANCE
			}else ->{
			if(started){
				ResultUtils.throwOnFailure(result)
			}else{
				ResultUtils.throwOnFailure(result)
				// Here `delayMillis` is reused as the animation target value, not as a duration.
				val animatable = target as AnimatableValue
				val targetValue = TargetValue(
					delayMillis
				)
				val spec = AnimationSpecs.defaultSpec	
				started = true
				if (AnimatableValue.animateTo(
						animatable, targetValue, spec, null, this, 12
					) ===
					CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
			}
		return UnitValue.INSTANCE
		}
		}
	}
}
