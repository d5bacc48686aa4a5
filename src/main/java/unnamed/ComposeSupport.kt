package unnamed

/** Arrangements under the names the result screen uses: SpaceBetween, Start (a row's) and Top (a column's). */
object ComposeSupport {
    @JvmField val spaceBetween: VerticalArrangement = Launcher.arrangementSpaceBetween
    @JvmField val start: VerticalArrangement = Arrangements.rowDefault
    @JvmField val top: VerticalArrangement = Arrangements.columnDefault
}
