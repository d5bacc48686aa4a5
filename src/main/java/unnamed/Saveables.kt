package unnamed

/** rememberSaveable under the name the result screen calls it by (SaveableState). */
object Saveables {
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any>, init: FrameSource2, composer: Composer, changed: Int): Any? =
        SaveableState.rememberSaveable(inputs as Array<Any?>, init, composer, changed)
}
