package unnamed

/** The card colours a screen gives its cards (by default the light scheme's surface variant). */
object ContainerLocals {
    @JvmField
    val localContainerColors = CompositionLocal {
        val scheme = ColorScheme.light()
        ContainerColors(scheme.surfaceVariant, scheme.onSurfaceVariant)
    }
}
