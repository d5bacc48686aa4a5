package unnamed

/** A filled button with a leading icon (the result's share and save actions); bit 8 of defaults leaves enabled at true. */
object ActionButtons {
    @JvmStatic
    fun iconActionButton(label: String, onClick: FrameSource2, modifier: Modifier?, enabled: Boolean, icon: Any?, composer: Composer, changed: Int, defaults: Int) =
        Buttons.primaryButton(label, onClick, modifier, enabled, icon, composer, changed, defaults)
}
