/*
 * Fades a target's alpha to 1 or 0, or sends a held value to a stage as a request.
 */
package unnamed

internal suspend fun animatedAlphaFade(owner: EngineCore, fadeIn: Boolean, target: LongValueHolderTarget, onComplete: () -> Unit) {
    owner.animateTo(if (fadeIn) 1f else 0f, target)
    onComplete()
}

internal suspend fun animatedAlphaValue(state: MutableState<LongValueHolder?>, fadeIn: Boolean, stage: Stage?) {
    // A null state leaves nothing to send or clear.
    val current = state.value ?: return
    stage?.emit(if (fadeIn) PositiveRequest(current) else NegativeRequest(current))
    state.value = null
}
