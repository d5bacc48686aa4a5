package unnamed

/** The state an image painter is in after a load: [SuccessState] or [ErrorState]. */
interface PainterState
