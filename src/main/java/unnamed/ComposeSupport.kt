package unnamed

/** Arrangements under the names the result screen uses: SpaceBetween, Start (a row's) and Top (a column's). */
object ComposeSupport {
    @JvmField val spaceBetween: VerticalArrangement = Launcher.arrangementSpaceBetween
    @JvmField val start: VerticalArrangement = Arrangements.rowDefault
    @JvmField val top: VerticalArrangement = Arrangements.columnDefault
    @JvmField val DEFAULT_ARRANGEMENT: VerticalArrangement = top

    /** coroutineScope: runs block (scope, continuation) in a child scope and waits for its children. */
    @JvmStatic
    suspend fun coroutineScope(block: Function2<Any?, Any?, Any?>): Any? =
        kotlinx.coroutines.coroutineScope {
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) }
        }
}
