package unnamed

/**
 * The action list's window-insets padding (windowInsetsPadding(navigationBars)): this runtime gives
 * the content no system-bar insets, so the bottom inset is 0 dp; and the cached rename icon.
 */
object UiKt {
    @JvmField val defaultWrap = 0f

    @JvmField var renameIcon: VectorIcon? = null

    /** Pads modifier at the bottom by the inset (dp). */
    @JvmStatic
    fun wrapWith(modifier: Modifier, bottomInset: Float): Modifier = Launcher.withPaddingDefaults(modifier, 0f, 0f, 0f, bottomInset, 7)

    /** The text an autofill value carries (AutofillValue.forText takes it as it is). */
    @JvmStatic
    fun toAutofillText(text: String): CharSequence = text
}
